package app.auth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.cache.log.Logger;
import app.device.profile.BaseProfile2;
import app.device.profile.CommandResponse;
import bluetooth.callback.BleDevice;
import bluetooth.callback.ByteUtils;
import device.crypto.Command;
import device.crypto.Crypto;
import device.crypto.ErrorResponse;

import java.util.UUID;

/**
 * Authenticates the app to a device over the auth characteristic: it sends the key index and the
 * encrypted session key ({@code 01 keyIndex encrypted...}), the device answers with a challenge
 * ({@code 10 01 01 challenge...}), it sends the challenge encrypted with the session key
 * ({@code 02 answer...}) and the device confirms ({@code 10 02 01}). The result code (0 success,
 * 3 no auth characteristic, 7 no answer, else the device's status) goes to the crypto.
 */
public class CommandSender {
    public static final UUID authUuid = ByteUtils.toUuid(0x09);

    public final BleDevice device;
    public Command authenticated;

    public CommandSender(BleDevice device) {
        this.device = device;
    }

    public int authenticate(Command command, Crypto crypto) {
        int code = run(command, crypto);
        Logger.logToFile("CommandSender", "auth result:" + code);
        authenticated = code == 0 ? command : null;
        crypto.process(new ErrorResponse(code));
        return code;
    }

    /**
     * True once this command was accepted by the device.
     */
    public boolean checkAuth(Command command) {
        return authenticated != null && authenticated == command;
    }

    private int run(Command command, Crypto crypto) {
        BluetoothGattService service = device.getService(BaseProfile2.serviceUuid);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(authUuid);
        if (characteristic == null) return 3;
        CommandResponse challenge = send(characteristic, (byte) 1, command.getPayload());
        if (challenge == null) return 7;
        if (!challenge.isSuccess((byte) 1)) return challenge.getStatus();
        byte[] answer = crypto.encrypt(challenge.getData(), command.sessionKey, command.keyIndex);
        CommandResponse result = send(characteristic, (byte) 2, answer);
        if (result == null) return 7;
        return result.isSuccess((byte) 2) ? 0 : result.getStatus();
    }

    private CommandResponse send(BluetoothGattCharacteristic characteristic, byte op, byte[] data) {
        byte[] bytes = new byte[data.length + 1];
        bytes[0] = op;
        System.arraycopy(data, 0, bytes, 1, data.length);
        return CommandResponse.parse(device.writeCommand(characteristic, bytes));
    }
}
