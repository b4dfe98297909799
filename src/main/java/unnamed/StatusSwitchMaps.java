/*
 * Holds three lookup tables from enum ordinals to small case numbers, so a switch can branch on
 * message type, disconnection status or connection-acknowledgement status by reading one int. Each
 * table is sized to its enum's values() and filled once when the class initialises. Slots for
 * constants not listed stay 0, a value no case number uses.
 */
package unnamed;

import io.rong.push.PushProtocalStack;

/**
 * <p>内部状态切换Map集合
 *
 */
public class StatusSwitchMaps {

  /**
   * Six message types map to 1 to 6: CONNACK 1, PUBLISH 2, PINGRESP 3, CONNECT 4, PINGREQ 5,
   * DISCONNECT 6. MessageTypeSwitchMap gives PINGRESP 2 and PUBLISH 3, so a case number holds only
   * against the table it was read from.
   */
  public static final int[] $SwitchMap$io$rong$push$PushProtocalStack$Message$Type = new int[PushProtocalStack.Message.Type.values().length];
  /**
   * Left unassigned here and created in the static block just before its entries are set, which
   * Java allows for a static final field.
   */
  public static final int[] $SwitchMap$io$rong$push$PushProtocalStack$DisconnectMessage$DisconnectionStatus;
  /**
   * Same pattern: created in the static block after the disconnection table.
   */
  public static final int[] $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus;

  // 缺少的枚举常量会抛出 NoSuchFieldError，忽略即可
  static {
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.CONNACK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.PUBLISH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.PINGRESP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.CONNECT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.PINGREQ.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$Message$Type[PushProtocalStack.Message.Type.DISCONNECT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    // RECONNECT, OTHER_DEVICE_LOGIN and CLOSURE become 1, 2 and 3; any other disconnection status
    // reads as 0.
    $SwitchMap$io$rong$push$PushProtocalStack$DisconnectMessage$DisconnectionStatus = new int[PushProtocalStack.DisconnectMessage.DisconnectionStatus.values().length];
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$DisconnectMessage$DisconnectionStatus[PushProtocalStack.DisconnectMessage.DisconnectionStatus.RECONNECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$DisconnectMessage$DisconnectionStatus[PushProtocalStack.DisconnectMessage.DisconnectionStatus.OTHER_DEVICE_LOGIN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$DisconnectMessage$DisconnectionStatus[PushProtocalStack.DisconnectMessage.DisconnectionStatus.CLOSURE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    // The seven acknowledgement statuses get 1 to 7 in the order listed below, with ACCEPTED as 1,
    // so a switch can tell acceptance apart from each refusal reason.
    $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus = new int[PushProtocalStack.ConnAckMessage.ConnectionStatus.values().length];
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.ACCEPTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.UNACCEPTABLE_PROTOCOL_VERSION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.IDENTIFIER_REJECTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.SERVER_UNAVAILABLE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.BAD_USERNAME_OR_PASSWORD.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.NOT_AUTHORIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$io$rong$push$PushProtocalStack$ConnAckMessage$ConnectionStatus[PushProtocalStack.ConnAckMessage.ConnectionStatus.REDIRECT.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
