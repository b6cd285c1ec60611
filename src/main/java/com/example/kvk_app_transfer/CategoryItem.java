/*
 * Holds seven values for one category entry, set once through the full constructor and read
 * through getters; the no-arg constructor leaves every string null and flag false.
 */
package com.example.kvk_app_transfer;

public class CategoryItem
{
   CategoryItem()
    {

    }
   /**
    * The Boolean flag is unboxed into a boolean field, so passing null throws
    * NullPointerException.
    */
   CategoryItem(String name,String code,String type,String date,String place,String link,Boolean flag)
   {
       this.name = name;
       this.code = code;
       this.type = type;
      this.date=date;
      this.place=place;
      this.link=link;
      this.flag=flag;

   }
    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getPlace() {
        return place;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    private String name;
    private String code;
    private String type;
    private String date;
    private String place;
    private String link;
    private boolean flag;



}
