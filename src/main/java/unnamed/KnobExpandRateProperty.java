/*
 * Animation Property that reads and writes a ShSwitchView's knob-expand rate as a Float; get and
 * set cast the animated object to ShSwitchView and delegate to its own getter and setter.
 */
package unnamed;

import android.util.Property;

import wellaza.view.ShSwitchView;

public class KnobExpandRateProperty  extends  Property
{
	final ShSwitchView view ;
	
	public KnobExpandRateProperty(final ShSwitchView view,final  Class type,final String name)
	{
		super(type, name) ;
		this.view = view ;
	}
	
	@Override
	public Object get(final Object object)
	{
		return getKnobExpandRate((ShSwitchView) object);
	}
	
	@Override
	public void set(final Object object, final Object value)
	{
		// object must be a ShSwitchView and value a Float, or the casts throw ClassCastException.
		setKnobExpandRate((ShSwitchView) object, (Float) value);
	}
	
	public void setKnobExpandRate(final ShSwitchView view, final Float knobExpandRate)
	{
		view.setKnobExpandRate(knobExpandRate) ;
	}
	
	public Float getKnobExpandRate(final ShSwitchView view)
	{
		return view.getKnobExpandRate() ;
	}
}
