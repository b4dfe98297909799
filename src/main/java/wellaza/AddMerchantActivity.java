/*
 * Shows a form for adding a merchant: the user picks an industry from a full-screen dialog and
 * types a brand and a store name, and the activity posts them to an addMerchant endpoint. The
 * industry list is requested once in onCreate through CommonController, and its response goes to
 * industryListHandler, while the submit response goes to addMerchantHandler. Public static
 * accessors expose private fields and methods so that the listener and handler classes, which get
 * the activity in their constructors, can read and change shared state such as industryList,
 * industryId and merchantName. showIndustryDialog only fills its list if industryList has been set
 * before the dialog is opened.
 */
package wellaza;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;

import wellaza.adapter.IndustryAdapter;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.GetIndustryResp;
import wellaza.bean.IndustryItem;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.List;

import unnamed.AddMerchantBackListener;
import unnamed.AddMerchantCancelListener;
import unnamed.AddMerchantDismissListener;
import unnamed.AddMerchantIndustryHandler;
import unnamed.AddMerchantIndustrySelectListener;
import unnamed.AddMerchantPickListener;
import unnamed.AddMerchantSubmitHandler;
import unnamed.AddMerchantSubmitListener;

public class AddMerchantActivity extends BaseActivity {

    /**
     * Set from outside through setIndustryList; showIndustryDialog builds its adapter from it only
     * when it is non-null and non-empty.
     */
    private List<IndustryItem> industryList;
    private Dialog industryDialog;
    private TextView industryTextView;
    /**
     * Sent as industry_id on submit; it is set only through setIndustryId, and the industry check
     * in submit does not read it.
     */
    private String industryId;
    private EditText brandNameInput;
    private EditText merchantNameInput;
    private ListView industryListView;
    /**
     * Set in submit just before posting, as the brand followed by the store name in parentheses;
     * read back through getMerchantName.
     */
    private String merchantName;
    private RelativeLayout industryLayout;

    private BootstrapButton submitButton;
    /**
     * Each handler is constructed with this activity, so it can reach the private fields through
     * the static accessors below.
     */
    private Handler industryListHandler = new AddMerchantIndustryHandler(this);
    private Handler addMerchantHandler = new AddMerchantSubmitHandler(this);

    public static BootstrapButton getSubmitButton(AddMerchantActivity activity) {
        return activity.submitButton;
    }

    /**
     * Returns the id it stores, so a caller can assign and use it in one expression.
     */
    public static String setIndustryId(AddMerchantActivity activity, String id) {
        activity.industryId = id;
        return id;
    }

    public static List setIndustryList(AddMerchantActivity activity, List list) {
        activity.industryList = list;
        return list;
    }

    public static String getMerchantName(AddMerchantActivity activity) {
        return activity.merchantName;
    }

    public static String getIndustryId(AddMerchantActivity activity) {
        return activity.industryId;
    }

    public static void performSubmit(AddMerchantActivity activity) {
        activity.submit();
    }

    public static void openIndustryDialog(AddMerchantActivity activity) {
        activity.showIndustryDialog();
    }

    public static Dialog getIndustryDialog(AddMerchantActivity activity) {
        return activity.industryDialog;
    }

    public static TextView getIndustryTextView(AddMerchantActivity activity) {
        return activity.industryTextView;
    }

    @Override
    public void init() {
        TextView titleView = (TextView) findViewById(R.id.action_bar_title_text);
        titleView.setText("选择门店");

        merchantNameInput = (EditText) findViewById(R.id.merchant_name_input);
        brandNameInput = (EditText) findViewById(R.id.brand_name_input);
        submitButton = (BootstrapButton) findViewById(R.id.submit_btn);
        // The submit, pick and back listeners each get the activity so they can call back into it.
        submitButton.setOnClickListener(new AddMerchantSubmitListener(this));

        industryLayout = (RelativeLayout) findViewById(R.id.industry_layout);
        industryTextView = (TextView) findViewById(R.id.industry_text);
        industryLayout.setOnClickListener(new AddMerchantPickListener(this));

        ImageView backButton = (ImageView) findViewById(R.id.action_bar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AddMerchantBackListener(this));
    }



    /**
     * Validates in a fixed order and stops at the first failure with a toast: industry, then
     * brand, then store name; only when all three pass does it post.
     */
    private void submit() {
        // The industry check reads the label text, not industryId, so it passes whenever the label
        // shows any non-blank text.
        if (TextUtils.isEmpty(industryTextView.getText().toString().trim())) {
            MentionUtil.showToast(this, "请选择行业");
        } else {
            String brandName = brandNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(brandName)) {
                MentionUtil.showToast(this, "请添加品牌");
            } else if (brandName.replaceAll("\\p{P}|\\p{S}","").length()==0)
            {
                // Reached when the brand is made only of punctuation and symbol characters: the
                // regex removes every \p{P} and \p{S} character, so "#$%!" leaves an empty string
                // and is rejected, while "Cafe!" leaves "Cafe" and passes.
                Toast.makeText(this, "请输入正确的名称", Toast.LENGTH_SHORT).show();
            }
            else {
                String storeName = merchantNameInput.getText().toString().trim();
                if (TextUtils.isEmpty(storeName)) {
                    MentionUtil.showToast(this, "请添加门店名");
                } else if (storeName.replaceAll("\\p{P}|\\p{S}","").length()==0)
                {
                    // Same punctuation-only rule, applied to the store name.
                    Toast.makeText(this, "请输入正确的名称", Toast.LENGTH_SHORT).show();
                }
                else {// 提交
                    // Disabled before posting so further taps cannot send the same merchant again
                    // while the request is pending.
                    submitButton.setEnabled(false);
                    // map is the inherited parameter map, also used by the industry list request
                    // in onCreate; these four keys are written into it on each submit.
                    map.put("user_id", SharedPreferenceUtil.getInfoString(this, "userId"));
                    map.put("brand_title", brandName);
                    map.put("industry_id", industryId);
                    map.put("merchant_title", storeName);

                    // For brand "Tea" and store "North" this gives "Tea(North)".
                    merchantName = brandName + "(" + storeName + ")";

                    CommonController.getInstance().post(
                            "http://www.shop-service.example/UserV1/addMerchant",
                            map, this, addMerchantHandler, CommenUpdateResp.class);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested right after super.onCreate so the industry list can arrive before the user
        // opens the picker; if it has not arrived, the dialog shows an empty list.
        CommonController.getInstance().post(
                "http://www.shop-service.example/UserV1/getIndustryList", map,
                this, industryListHandler, GetIndustryResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.add_merchant);

    }

    /**
     * Builds a new Dialog on every call and replaces industryDialog, so getIndustryDialog returns
     * the most recently opened one.
     */
    private void showIndustryDialog() {
        LayoutInflater inflater = AddMerchantActivity.this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.select_industry_dialog, null);
        industryDialog = new Dialog(this, R.style.add_merchant_industry_select_dialog);
        industryListView = (ListView) dialogView.findViewById(R.id.industry_list);
        ImageView backButton = (ImageView) dialogView.findViewById(R.id.action_bar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.back2);
        TextView title = (TextView) dialogView.findViewById(R.id.action_bar_title_text);
        RelativeLayout backLayout = (RelativeLayout) dialogView.findViewById(R.id.back_layout);
        title.setText("请选择行业");
        backLayout.setOnClickListener(new AddMerchantDismissListener(this));
        if (null != industryList && industryList.size() > 0) {
            // Taps on an industry go to AddMerchantIndustrySelectListener, which gets the
            // activity.
            IndustryAdapter adapter = new IndustryAdapter(AddMerchantActivity.this, industryList, new AddMerchantIndustrySelectListener(this));
            industryListView.setAdapter(adapter);
        }
        // Android requires window features to be requested before content is set, so this call
        // must stay above setContentView.
        industryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        industryDialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        Window dialogWindow = industryDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.mystyle);
        // The window attributes are widened to fill the screen and then applied through
        // onWindowAttributesChanged below.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.FILL_PARENT;
        params.height = ViewGroup.LayoutParams.FILL_PARENT;
        View cancel = dialogView.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(new AddMerchantCancelListener(this));
        industryDialog.onWindowAttributesChanged(params);
        industryDialog.setCanceledOnTouchOutside(true);
        industryDialog.show();
    }

}
