package app.model.proto;

import com.google.firebase.ml.common.FirebaseMLException;

/** A model that is loaded before use and released after. */
public interface vb {
    /** Releases the model. */
    void a();

    /** Loads the model. */
    void b() throws FirebaseMLException;
}
