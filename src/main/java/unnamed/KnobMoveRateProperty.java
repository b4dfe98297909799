/*
 * Animation Property that reads and writes a ShSwitchView's knob-move rate as a Float; get and set
 * cast the animated object to ShSwitchView and delegate to its own getter and setter.
 */
package unnamed;

import android.util.Property;

import wellaza.view.ShSwitchView;

public class KnobMoveRateProperty extends Property {

	final ShSwitchView view ;
	
	public KnobMoveRateProperty(final ShSwitchView view,final  Class type,final String name)
	{
		super(type, name) ;
		this.view = view ;
	}
	
	@Override
	public Object get(final Object object)
	{
		return getKnobMoveRate((ShSwitchView) object);
	}
	
	@Override
	public void set(final Object object, final Object value)
	{
		// object must be a ShSwitchView and value a Float, or the casts throw ClassCastException.
		setKnobMoveRate((ShSwitchView) object, (Float) value);
	}
	
	public void setKnobMoveRate(final ShSwitchView view, final Float knobMoveRate)
	{
		view.setKnobMoveRate(knobMoveRate) ;
	}
	
	public Float getKnobMoveRate(final ShSwitchView view)
	{
		return view.getKnobMoveRate() ;
	}
}
