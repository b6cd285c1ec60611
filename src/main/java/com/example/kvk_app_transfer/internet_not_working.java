/*
 * Shows a screen telling the user there is no internet connection, with a retry button, in the
 * language named by UserSession.language. onCreate picks one of eight parallel five-entry text
 * arrays by that name, copies it into labels, and fills the title view and the button from it. The
 * button's clicks go to RetryClickListener. Back presses do not leave the screen and only show
 * labels[4]. labels must be set in onCreate before any back press reads it.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.icar.iasri.kvkapp.R;

public class internet_not_working extends AppCompatActivity {

    /**
     * Both views are found in onCreate: tv shows labels[0] and lb, the retry button, shows
     * labels[1].
     */
    TextView tv;
    Button lb;
    String message="";
    /**
     * Set to this activity in onCreate; it is null before then.
     */
    Context context;
    /**
     * Reference texts. Every language array below holds five entries in this same order, so one
     * index picks the same message in any language.
     */
    String[] sd = {"Not connected to internet","Retry","internet is not connected.please try again.","internet is connected.",
            "No back allowed "};
    /**
     * Each array from here on is chosen by the language name matched in onCreate. Its entries must
     * keep the same five positions as sd, because labels is read only by index.
     */
    String[] hindi = {"\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0938\u0947 \u0915\u0928\u0947\u0915\u094d\u091f \u0928\u0939\u0940\u0902 \u0939\u0948","\u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902","\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091c\u0941\u0921\u093c\u093e \u0928\u0939\u0940\u0902 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964","\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091c\u0941\u0921\u093c\u093e \u0939\u0941\u0906 \u0939\u0948"," \u0935\u093e\u092a\u0938 \u0905\u0928\u0941\u092e\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948"};
    String[] bengali = {"\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u09a8\u09be","\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09be","\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u09a8\u09be\u0964 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
            "\u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u0964",
            "\u0995\u09cb\u09a8 \u09ab\u09bf\u09b0\u09c7 \u0985\u09a8\u09c1\u09ae\u09cb\u09a6\u09bf\u09a4 " };
    String[] tamil={"\u0b87\u0ba3\u0bc8\u0baf\u0ba4\u0bcd\u0ba4\u0bc1\u0b9f\u0ba9\u0bcd \u0b87\u0ba3\u0bc8\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8","\u0ba4\u0baf\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf \u0b9a\u0bc6\u0baf\u0bcd\u0b95",
            "\u0b87\u0ba3\u0bc8\u0baf\u0bae\u0bcd \u0b87\u0ba3\u0bc8\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8. \u0ba4\u0baf\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd",
            "\u0b87\u0ba3\u0bc8\u0baf\u0bae\u0bcd \u0b87\u0ba3\u0bc8\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0bc1\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1","\u0baa\u0bbf\u0ba9\u0bcd \u0b85\u0ba9\u0bc1\u0bae\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8"};
    String[] gujarati={"\u0a87\u0aa8\u0acd\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f\u0aa5\u0ac0 \u0a95\u0aa8\u0ac7\u0a95\u0acd\u0a9f \u0aa8\u0aa5\u0ac0", "\u0aab\u0ab0\u0ac0 \u0aaa\u0acd\u0ab0\u0aaf\u0abe\u0ab8 \u0a95\u0ab0\u0acb","\u0a87\u0aa8\u0acd\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f \u0a9c\u0acb\u0aa1\u0abe\u0aaf\u0ac7\u0ab2 \u0aa8\u0aa5\u0ac0. \u0aab\u0ab0\u0ac0\u0aa5\u0ac0 \u0aaa\u0acd\u0ab0\u0aaf\u0abe\u0ab8 \u0a95\u0ab0\u0acb","\u0a87\u0aa8\u0acd\u0a9f\u0ab0\u0aa8\u0ac7\u0a9f \u0a9c\u0acb\u0aa1\u0abe\u0aaf\u0ac7\u0ab2 \u0a9b\u0ac7",
            "\u0a95\u0acb\u0a88 \u0aaa\u0abe\u0a9b\u0abe \u0aaa\u0ab0\u0ab5\u0abe\u0aa8\u0a97\u0ac0 \u0aa8\u0aa5\u0ac0"};
    String[] kannada={"\u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd\u200c\u0c97\u0cc6 \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0c97\u0cca\u0c82\u0ca1\u0cbf\u0cb2\u0ccd\u0cb2","\u0cae\u0cb0\u0cc1\u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf","\u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0c97\u0cca\u0c82\u0ca1\u0cbf\u0cb2\u0ccd\u0cb2. \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0cae\u0ca4\u0ccd\u0ca4\u0cc6 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf","\u0c87\u0c82\u0c9f\u0cb0\u0ccd\u0ca8\u0cc6\u0c9f\u0ccd \u0cb8\u0c82\u0caa\u0cb0\u0ccd\u0c95\u0c97\u0cca\u0c82\u0ca1\u0cbf\u0ca6\u0cc6",
    "\u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0cac\u0ccd\u0caf\u0cbe\u0c95\u0ccd \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2"};
    String[] marathi={"\u0907\u0902\u091f\u0930\u0928\u0947\u091f\u0936\u0940 \u091c\u094b\u0921\u0932\u0947\u0932\u0947 \u0928\u093e\u0939\u0940","\u092a\u0941\u0928\u094d\u0939\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u093e","\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091c\u094b\u0921\u0932\u0947\u0932\u0947 \u0928\u093e\u0939\u0940. \u092a\u0941\u0928\u094d\u0939\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u093e","\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u091c\u094b\u0921\u0932\u0947\u0932\u0947 \u0906\u0939\u0947",
            "\u092a\u0941\u0928\u094d\u0939\u093e \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0928\u093e\u0939\u0940"};
    String[] telugu={"\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d\u200c\u0c15\u0c41 \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c1f\u0c4d \u0c15\u0c3e\u0c32\u0c47\u0c26\u0c41","\u0c2e\u0c33\u0c4d\u0c33\u0c40 \u0c2a\u0c4d\u0c30\u0c2f\u0c24\u0c4d\u0c28\u0c3f\u0c02\u0c1a\u0c41","\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c1f\u0c4d \u0c15\u0c3e\u0c32\u0c47\u0c26\u0c41. \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c2e\u0c33\u0c4d\u0c33\u0c40 \u0c2a\u0c4d\u0c30\u0c2f\u0c24\u0c4d\u0c28\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f","\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c1f\u0c4d \u0c1a\u0c47\u0c2f\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f",
            "\u0c24\u0c3f\u0c30\u0c3f\u0c17\u0c3f \u0c05\u0c28\u0c41\u0c2e\u0c24\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c26\u0c41"};
    // Texts of the selected language: title, retry, not connected, connected, no back allowed
    String[] labels;

    /**
     * Does not call super.onBackPressed, so back never leaves this screen; the press only shows
     * labels[4] as a long toast.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(this, labels[4], Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain button30 and textView19; otherwise findViewById returns null and
        // the setText calls below throw.
        setContentView(R.layout.activity_internet_not_working);
        lb=findViewById(R.id.button30);
        tv=findViewById(R.id.textView19);
        context=this;

        // UserSession.language must hold one of the eight names below exactly, matched
        // case-sensitively. labels is only set on a match, and it is read without a check
        // afterwards and in onBackPressed.
        if (UserSession.language.equals("English")){
            // clone gives labels its own array, so later changes to labels leave sd and the other
            // source arrays untouched.
            labels=sd.clone();

        }if (UserSession.language.equals("Hindi")){
            // Each check is its own if, not an else-if, so all eight comparisons run; the names
            // differ, so at most one assignment happens and their order does not matter. A null
            // UserSession.language throws NullPointerException at the first equals.
            labels=hindi.clone();

        }if (UserSession.language.equals("Bengali")){
            labels=bengali.clone();

        }if (UserSession.language.equals("Tamil")){
            labels=tamil.clone();

        }if (UserSession.language.equals("Gujarati")){
            labels=gujarati.clone();

        } if (UserSession.language.equals("Kannada")){
            labels=kannada.clone();

        } if (UserSession.language.equals("Marathi")){
            labels=marathi.clone();

        } if (UserSession.language.equals("Telugu")){
            labels=telugu.clone();

        }
        // Example: with UserSession.language equal to "Tamil", labels is a copy of tamil, the
        // title gets tamil[0] and the button tamil[1].
        tv.setText(labels[0]);
        lb.setText(labels[1]);

        // Retry clicks are handled by RetryClickListener, which receives this activity.
        lb.setOnClickListener(new RetryClickListener(internet_not_working.this));

    }
}
