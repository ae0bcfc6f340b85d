package app.device.profile;

import java.util.Arrays;

/**
 * A device's reply to a command written to a control or command characteristic:
 * {@code 10 command status data...}. Version 3 replies carry the data length after the status,
 * {@code 10 command status lenLo lenHi data...}. Status 1 is success.
 */
public class CommandResponse {
    public static final byte RESPONSE = 0x10;

    public byte command;
    public int status = -1;
    public byte[] data;

    public static CommandResponse parse(byte[] bytes) {
        return parse(bytes, 1);
    }

    /**
     * Null when the bytes are not a reply of that version.
     */
    public static CommandResponse parse(byte[] bytes, int version) {
        if (bytes == null || bytes.length < 3 || bytes[0] != RESPONSE) return null;
        CommandResponse response = new CommandResponse();
        response.command = bytes[1];
        response.status = bytes[2] & 0xFF;
        int start = version == 3 ? 5 : 3;
        int end = bytes.length;
        if (version == 3) {
            if (bytes.length < 5) return null;
            end = Math.min(end, start + ((bytes[3] & 0xFF) | ((bytes[4] & 0xFF) << 8)));
        }
        response.data = Arrays.copyOfRange(bytes, start, end);
        return response;
    }

    public void setData(byte[] bytes) {
        CommandResponse parsed = parse(bytes);
        if (parsed != null) {
            command = parsed.command;
            status = parsed.status;
            data = parsed.data;
        }
    }

    public boolean matches(byte command) {
        return this.command == command;
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public boolean isSuccess(byte command) {
        return matches(command) && status == 1;
    }

    public byte getCommand() {
        return command;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getPayload() {
        return data;
    }
}
