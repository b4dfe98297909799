/*
 * Maps each TitlePageIndicator.IndicatorStyle ordinal to a switch case number, with Triangle as 1
 * and Underline as 2, while other slots stay 0; a NoSuchFieldError is swallowed, so a missing
 * constant leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import wellaza.view.TitlePageIndicator;

public class IndicatorStyleSwitchMap {
	public static final int[] $SwitchMap$wellaza$view$TitlePageIndicator$IndicatorStyle = new int[TitlePageIndicator.IndicatorStyle.values().length];

	static {
		try {
			$SwitchMap$wellaza$view$TitlePageIndicator$IndicatorStyle[TitlePageIndicator.IndicatorStyle.Triangle.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$wellaza$view$TitlePageIndicator$IndicatorStyle[TitlePageIndicator.IndicatorStyle.Underline.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
