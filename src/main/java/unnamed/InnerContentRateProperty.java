/*
 * Animation Property that reads and writes a ShSwitchView's inner-content rate as a Float, so an
 * animator can drive it; get and set cast the target to ShSwitchView and delegate to the view's
 * own getter and setter.
 */
package unnamed;

import android.util.Property;

import wellaza.view.ShSwitchView;

public class InnerContentRateProperty extends Property {
	final ShSwitchView view ;
	
	public InnerContentRateProperty(final ShSwitchView view,final  Class type,final String name)
	{
		super(type, name) ;
		this.view = view ;
	}
	
	@Override
	public Object get(final Object object)
	{
		return getInnerContentRate((ShSwitchView) object);
	}
	
	@Override
	public void set(final Object object, final Object value)
	{
		// object must be a ShSwitchView and value a Float, or the casts throw ClassCastException.
		setInnerContentRate((ShSwitchView) object, (Float) value);
	}
	
	public void setInnerContentRate(final ShSwitchView view, final Float contentRate)
	{
		view.setInnerContentRate(contentRate) ;
	}
	
	public Float getInnerContentRate(final ShSwitchView view)
	{
		return view.getInnerContentRate() ;
	}
}
