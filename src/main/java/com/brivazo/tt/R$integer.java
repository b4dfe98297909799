/*
 * Holds int identifiers, package 0x7f and type 0x0a, for integer resources at indices 0x00 to 0x09
 * in name order; the integers themselves come from Resources.getInteger, not these numbers.
 */
package com.brivazo.tt;

/** Default integer definitions. */
public final class R$integer {
    public static final int abc_max_action_buttons=0x7f0a0000;
    public static final int default_circle_indicator_orientation=0x7f0a0001;
    public static final int default_title_indicator_footer_indicator_style=0x7f0a0002;
    public static final int default_title_indicator_line_position=0x7f0a0003;
    public static final int default_underline_indicator_fade_delay=0x7f0a0004;
    public static final int default_underline_indicator_fade_length=0x7f0a0005;
    public static final int rc_audio_encoding_bit_rate=0x7f0a0006;
    public static final int rc_chatroom_first_pull_message_count=0x7f0a0007;
    public static final int rc_image_quality=0x7f0a0008;
    public static final int rc_image_size=0x7f0a0009;

}
