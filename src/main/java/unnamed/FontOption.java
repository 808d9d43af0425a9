/*
 * Wraps an int option code; equality and hash follow the code, and toString gives its name.
 */
package unnamed;

public final class FontOption {
    public final int value;
    public  FontOption(int value){
        this.value=value;
    }
    public static final boolean sameValue(int first,int second){
        return first==second;
    }
    /**
     * Codes 0 to 3 map to None, All, Weight and Style; any other value, such as 7, gives Invalid.
     */
    public static String nameOf(int value){
        return
           sameValue(value,0)? "None":
           sameValue(value,1)? "All":
           sameValue(value,2)? "Weight":
           sameValue(value,3)? "Style":
           "Invalid";
    }
    @Override
    public final boolean equals(Object other){
        return other instanceof FontOption?value==((FontOption)other).value:false;
    }
    @Override
    public final int hashCode(){
        return Integer.hashCode(value);
    }
    @Override
    public final String toString(){
        return nameOf(value);
    }
}
