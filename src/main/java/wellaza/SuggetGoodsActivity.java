/*
 * Screen where the user types a product name or suggestion and submits it. onCreate stores the
 * device id, and init binds the header, text field and submit button. The submit and back clicks
 * go to listener classes, which read the typed text through getInputEdit.
 */
package wellaza;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import unnamed.SuggestGoodsHandler;
import unnamed.SuggestSubmitClickListener;
import unnamed.SuggestBackClickListener;

import wellaza.util.Common;

public class SuggetGoodsActivity extends BaseActivity{
	
	private TextView titleText;
	private ImageView backButton;
	private BootstrapButton submitButton;
	private EditText inputEdit;
	private ScrollView inputScroll;
	
	private String deviceId;
	
	Handler messageHandler=new SuggestGoodsHandler(SuggetGoodsActivity.this);
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		deviceId = Common.getDeviceId(this);
	}

	@Override
	public void init() {
		titleText=(TextView)findViewById(R.id.header_title_textView);
		titleText.setText("输入商品");
		backButton=(ImageView)findViewById(R.id.header_back);
		backButton.setVisibility(View.VISIBLE);
		inputEdit=(EditText)findViewById(R.id.suggest_edittext);
		submitButton=(BootstrapButton)findViewById(R.id.submit_button);
		
		inputScroll=(ScrollView)findViewById(R.id.suggest_edit_scrollview);
		
		// Both listeners keep this activity; all submit and back behaviour is in those classes.
		submitButton.setOnClickListener(new SuggestSubmitClickListener(SuggetGoodsActivity.this));
		backButton.setOnClickListener(new SuggestBackClickListener(SuggetGoodsActivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.suggest_layout);
	}		

	/**
	 * A static accessor, so classes that hold only the activity can read the private text field.
	 */
	public static EditText getInputEdit(SuggetGoodsActivity activity) {
		return activity.inputEdit;
	}
}
