/*
 * Writes a min/max pair into a TextView as a short range label, choosing the wording by a category
 * code. Codes 1, 2, 4 and 5 share one four-way rule and differ only in their suffixes, while code
 * 13 has its own rule and also sets text color and size. A second overload repeats the same
 * branches but leaves styling alone.
 */
package wellaza.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 处理最大值最小值的工具类
 */
public class DealMinMaxUtil {
    /*
     * 对应状态的id
     */
    private static final int DEALXINGE = 1;

    private static final int DEALNIANLING = 2;

    private static final int DEALSHENGAO = 4;

    private static final int DEALSHOUXIAN = 5;

    /**
     * The codes are not contiguous: 3 and 6 to 12 match no case, so passing them leaves the
     * TextView unchanged in both overloads.
     */
    private static final int DEALZHAOPIN = 13;

    public static void showDealData(TextView textView, String min, String max,
                                    String anyLimit, int index) {

        // For codes 1, 2, 4 and 5, "0" marks an open bound, and the first match wins: anyLimit
        // "888", then only min set, then only max set, otherwise "min~max". For example, min "20"
        // with max "0" shows "20" plus the case's suffix, while min "0" with max "0" falls through
        // to the last branch and shows "0~0".
        switch (index) {

            case DEALXINGE:

                // Only the anyLimit test tolerates null; past it, a null min or max throws
                // NullPointerException.
                if ("888".equals(anyLimit)) {
                    textView.setText("\ufffd\ufffd\ufffd\ufffd");
                } else if (!min.equals("0") && max.equals("0")) {
                    textView.setText(min + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else if (min.equals("0") && !max.equals("0")) {
                    textView.setText(max + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else {
                    textView.setText(min + "~" + max);
                }

                break;

            case DEALNIANLING:

                if ("888".equals(anyLimit)) {
                    textView.setText("\ufffd\ufffd\ufffd\ufffd");
                } else if (!min.equals("0") && max.equals("0")) {
                    textView.setText(min + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else if (min.equals("0") && !max.equals("0")) {
                    textView.setText(max + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else {
                    textView.setText(min + "~" + max);
                }

                break;

            case DEALSHENGAO:

                if ("888".equals(anyLimit)) {
                    textView.setText("\ufffd\ufffd\ufffd\ufffd");
                } else if (!min.equals("0") && max.equals("0")) {
                    // The branches match the cases above, but here the suffix begins with cm, so
                    // min "160" with max "0" shows "160cm" followed by the rest of the suffix.
                    textView.setText(min + "cm\ufffd\ufffd\ufffd\ufffd");
                } else if (min.equals("0") && !max.equals("0")) {
                    textView.setText(max + "cm\ufffd\ufffd\ufffd\ufffd");
                } else {
                    textView.setText(min + "~" + max);
                }

                break;
            case DEALSHOUXIAN:

                if ("888".equals(anyLimit)) {
                    textView.setText("\ufffd\ufffd\ufffd\ufffd");
                } else if (!min.equals("0") && max.equals("0")) {
                    textView.setText(min + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else if (min.equals("0") && !max.equals("0")) {
                    textView.setText(max + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                } else {
                    textView.setText(min + "~" + max);
                }

                break;

            case DEALZHAOPIN:

                // TextUtils.isEmpty is tested first, so two null or empty bounds reach the 16sp
                // label without error, as do two "0" values. A single null bound still reaches
                // min.equals in the next test and throws.
                if ((TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) || ("0".equals(min) && "0".equals(max))) {
                    textView.setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

                    textView.setTextColor(0xffb0b0b0);
                    textView.setTextSize(16f);

                } else if (!min.equals("0") && max.equals("0")) {
                    // Only-min case: the label is a prefix, then min, then a suffix, drawn in
                    // 0xffff598f at 20sp, which setTextSize takes as sp.
                    textView.setText("\ufffd\ufffd" + min + "\u052a\ufffd\ufffd\ufffd\ufffd");

                    textView.setTextColor(0xffff598f);
                    textView.setTextSize(20f);

                } else {
                    // Reached by every other pair, including min "0" with a nonzero max; for
                    // example "0" and "5000" give the prefix followed by "0~5000".
                    textView.setText("\ufffd\ufffd" + min + "~" + max);

                    textView.setTextColor(0xffff598f);
                    textView.setTextSize(20f);

                }
                break;


        }

    }

	/*
	 * 与上一个方法相同，但招聘一项只设置文字，不改颜色和字号；type 未被使用
	 */
	public static void showDealData(TextView textView, String min, String max,
									String anyLimit, int index,boolean type) {
		switch (index){
			case DEALXINGE:

				if ("888".equals(anyLimit)) {
					textView.setText("\ufffd\ufffd\ufffd\ufffd");
				} else if (!min.equals("0") && max.equals("0")) {
					textView.setText(min + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				} else if (min.equals("0") && !max.equals("0")) {
					textView.setText(max + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				} else {
					textView.setText(min + "~" + max);
				}

				break;

			case DEALNIANLING:

				if ("888".equals(anyLimit)) {
					textView.setText("\ufffd\ufffd\ufffd\ufffd");
				} else if (!min.equals("0") && max.equals("0")) {
					textView.setText(min + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				} else if (min.equals("0") && !max.equals("0")) {
					textView.setText(max + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				} else {
					textView.setText(min + "~" + max);
				}

				break;

			case DEALSHENGAO:

				if ("888".equals(anyLimit)) {
					textView.setText("\ufffd\ufffd\ufffd\ufffd");
				} else if (!min.equals("0") && max.equals("0")) {
					textView.setText(min + "cm\ufffd\ufffd\ufffd\ufffd");
				} else if (min.equals("0") && !max.equals("0")) {
					textView.setText(max + "cm\ufffd\ufffd\ufffd\ufffd");
				} else {
					textView.setText(min + "~" + max);
				}

				break;
			case DEALSHOUXIAN:

				if ("888".equals(anyLimit)) {
					textView.setText("\ufffd\ufffd\ufffd\ufffd");
				} else if (!min.equals("0") && max.equals("0")) {
					textView.setText(min + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				} else if (min.equals("0") && !max.equals("0")) {
					textView.setText(max + "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				} else {
					textView.setText(min + "~" + max);
				}

				break;

			case DEALZHAOPIN:

				// Without the color and size calls, the TextView keeps whatever styling it already
				// had, such as the 16sp set by an earlier five-argument call.
				if ((TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) || ("0".equals(min) && "0".equals(max))) {
					textView.setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
				}else if (!min.equals("0") && max.equals("0")) {
					textView.setText("\ufffd\ufffd" + min + "\u052a\ufffd\ufffd\ufffd\ufffd");

				}else {
					textView.setText("\ufffd\ufffd" + min + "~" + max);
				}
				break;


		}

	}

}
