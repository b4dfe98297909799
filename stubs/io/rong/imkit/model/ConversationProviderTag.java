// Stand-in for the Rong IM library (io.rong.imkit.model): marks a conversation item template with where its portrait goes.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {

	/** 1 left, 2 right, 3 none. */
	int portraitPosition() default 1;
}
