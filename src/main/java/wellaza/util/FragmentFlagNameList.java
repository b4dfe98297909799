/*
 * Holds string constants named after fragments, and every value is distinct. Each field is a
 * compile-time constant, so callers have its value copied in when they are compiled, and changing
 * a value means recompiling them.
 */
package wellaza.util;

public class FragmentFlagNameList {
    /**
     * String.equals compares case-sensitively, so the value "academyFragment" below does not match
     * a capitalized spelling.
     */
    public static final String ONE = "one";
    public static final String TWO = "two";
    // AcademyFragment
    public static final String ACADEMYFRAGMENT = "academyFragment";
    // FoundFragment
    public static final String FOUNDFRAGMENT = "FoundFragment";
    // WorkFragment
    public static final String WORKFRAGMENT = "WorkFragment";
    // PostFragment
    public static final String POSTFRAGMENT = "PostFragment";
    // MyFragment
    public static final String MYFRAGMENT = "MyFragment";
    /**
     * This value does not follow the field name, so look-ups must use the constant rather than a
     * string built from the name; the same holds for MOREFRAGMENT and THREEFRAGMENT below.
     */
    public static final String FINDJOBFRAGMENT = "interview_fragment";
    // morefragment
    public static final String MOREFRAGMENT = "morefragment";
    // recruit_fragment
    public static final String THREEFRAGMENT = "recruit_fragment";
    public static final String NEWENLISTFRAGMENT = "NewEnlistFragment";
    public static final String SETTINGFRAGMENT = "SettingFragment";
    /**
     * STOREFRAGMENT = "StoreFragment"
     */
    public static final String STOREFRAGMENT = "StoreFragment";

    /**
     * CHARGECALLFRAGMENT = "ChargeCallFragment"
     */
    public static final String CHARGECALLFRAGMENT = "ChargeCallFragment";
    /**
     * RELEASEPOSTFRAGMENT = "ReleasePostFragment"
     */
    public static final String RELEASEPOSTFRAGMENT = "ReleasePostFragment";

    /**
     * AboutUsFragment
     */
    public static final String ABOUTUSFRAGMENT = "AboutUsFragment";

    /**
     * SendInviteCodeFragment
     */
    public static final String SENDINVITECODEFRAGMENT = "SendInviteCodeFragment";

    /**
     * InviteFragment
     */
    public static final String INVITEFRAGMENT = "InviteFragment";

    /**
     * UserWalletFragment
     */
    public static final String USERWALLETFRAGMENT = "UserWalletFragment";

    public static final String WAITWORKFRAGMENT = "WaitWorkFragment";


    public static final String MYPICFRAGMENT = "MyPicFragment";

    public static final String HELPFRAGMENT = "HelpFragment";

    public static final String FEEDBACKFRAGMENT = "FeedBackFragment";

    public static final String URLFRAGMENT = "UrlFragment";


    /**
     * The spelling Acount is part of the value and must be matched exactly.
     */
    public static final String ACOUNTFRAGMENT = "AcountFragment";


    public static final String COMPANYINFOFRAGMENT = "CompanyInfoFragment";

    public static final String SAVETOBANKFRAGMENT = "SaveToBankFragment";

}
