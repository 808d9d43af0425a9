/*
 * Four filter kinds, the last meaning that no kind was set.
 */
package unnamed;

public  enum FilterType{
    COMPOSITE_FILTER,
    FIELD_FILTER,
    UNARY_FILTER,
    FILTERTYPE_NOT_SET;
    private FilterType(){

    }

}
