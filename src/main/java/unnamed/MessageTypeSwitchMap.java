/*
 * Maps the CONNACK, PINGRESP and PUBLISH ordinals to case numbers 1, 2 and 3 so a switch on
 * message type can read one int.
 */
package unnamed;

import io.rong.push.PushProtocalStack;

/**
 * <p>消息类型切换Map
 *
 */
public class MessageTypeSwitchMap {

  /**
   * Slots for other types stay 0; PINGRESP and PUBLISH are 2 and 3 here, the reverse of
   * StatusSwitchMaps.
   */
  public static final int[] $SwitchMap$io$rong$push$PushProtocalStack$Message$Type = new int[PushProtocalStack.Message.Type.values().length];

  // 缺少的枚举常量会抛出 NoSuchFieldError，忽略即可
  static {
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.CONNACK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.PINGRESP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.PUBLISH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
