/*
 * Holds one tab's tag, fragment class and arguments, plus a fragment field that stays null until
 * setFragment stores one; static accessors take the spec as their parameter.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class TabSpec
{
  private final Bundle args;
  private final Class<?> clazz;
  private Fragment fragment;
  private final String tag;

  public TabSpec(String tag, Class<?> clazz, Bundle args)
  {
    this.tag = tag;
    this.clazz = clazz;
    this.args = args;
  }
  
  public static Fragment getFragment(TabSpec tabSpec) {
	return tabSpec.fragment;
}

  /**
   * Returns the fragment it stores, so a caller can assign and use it in one expression.
   */
  public static Fragment setFragment(TabSpec tabSpec, Fragment fragment) {
	tabSpec.fragment = fragment;
	return fragment;
}

  public static String getTag(TabSpec tabSpec) {
	  return tabSpec.tag;
}
  
  /**
   * Takes a parameter, so it overloads Object.getClass and does not override it.
   */
  public static Class getClass(TabSpec tabSpec){
	  return tabSpec.clazz;
  }
  
  
  public static Bundle getArgs(TabSpec tabSpec) {
	  return tabSpec.args;
}
}
