/*
 * Ids for data-binding properties, turned back into names by DataBinderMapperImpl.
 */
package game.proleag.com.proleag;

public class BR {
  public static final int _all = 0;

  public static final int login = 1;
}
