/*
 * Accumulates the packets of a reply to a GenericCommand and, once the last one arrives with no
 * gap, parses the joined payload into the response command, a status byte and the response data.
 * onPacket is fed by GenericProfile's notification listener. The other accessors should be read
 * only after isEnd() is true.
 */
package command;

import bluetooth.callback.ByteUtils;

import java.io.ByteArrayOutputStream;

public class GenericResponse {
    /**
     * Every packet longer than 4 bytes, headers included, in arrival order.
     */
    public final ByteArrayOutputStream rawData = new ByteArrayOutputStream();
    /**
     * Packet payloads only, with their 4-byte headers removed, in arrival order.
     */
    public final ByteArrayOutputStream transferData = new ByteArrayOutputStream();
    /**
     * Stays null when the reassembled payload has no bytes after the 5-byte header.
     */
    public byte[] commandResponseData;
    public GenericCommand inCommand;
    public int responseStatus;
    public GenericCommand responseCommand;
    public int version;
    public int lastIndex;
    public boolean isEnd;
    public boolean isLossPacket;



    public GenericResponse(GenericCommand in) {
        this.responseCommand = null;
        this.responseStatus = -1;
        this.commandResponseData = null;
        this.version = 0;
        this.lastIndex = -1;
        this.isEnd = false;
        this.isLossPacket = false;
        this.inCommand = in;
    }

    public byte[] getCommandResponseData() {
        return commandResponseData;
    }

    public final void reassemble() {
        int temp = transferData.size();
        // Fewer than 5 bytes cannot hold the op and status, so every parsed field keeps its
        // initial value.
        if (temp < 5) {
            return;
        }

        byte[] buff = transferData.toByteArray();

        // The first four bytes are the op, little-endian, so 07 00 00 00 rebuilds op 0x07 and the
        // type byte 0xFE.
        responseCommand = new GenericCommand(((buff[0] & 0xFF) | (buff[1] & 0xFF) << 8 | (buff[2] & 0xFF) << 16 | (buff[3] & 0xFF) << 24));

        responseStatus = buff[4] & 0xFF;

        int validPayloadSize = temp - 5;

        if (validPayloadSize > 0) {
            commandResponseData = new byte[validPayloadSize];
            System.arraycopy(buff, 5, commandResponseData, 0, commandResponseData.length);
        }
    }


    public boolean isCommandOk(){
        // Needs a successful reassemble, because responseCommand is null until then. Status 1 or 2
        // counts as success, and the response type must match the request's.
        return (responseStatus == 1 || responseStatus == 2) && (responseCommand.getType() == inCommand.getType());
    }


    public boolean isEnd() {
        return this.isEnd;
    }

    @Override
    public String toString() {
        return "HMGenericResponse{rawTransferDatas=" + ByteUtils.toHex(rawData.toByteArray()) + ", transferDatas=" + ByteUtils.toHex(transferData.toByteArray()) + ", commandResponseData=" + ByteUtils.toHex(commandResponseData) + ", inCommand=" + inCommand + ", commandResponseStatus=" + responseStatus + ", responseCommand=" + responseCommand + ", version=" + version + ", lastIndex=" + lastIndex + ", isEnd=" + isEnd + ", isLossPacket=" + isLossPacket + '}';
    }

    public void onPacket(byte[] data) {
        // A null or header-only packet ends the response without setting any other field.
        if (data == null || data.length <= 4) {
            isEnd = true;
            return;
        }

        int size = data.length;
        rawData.write(data, 0, data.length);

        // Only packets starting with 0x80 carry data; any other first byte ends the response after
        // it is logged in rawData.
        if ((data[0] & 0xFF) == 0x80) {
            version = data[1] & 0xFF;

            // Bits 6 and 7 of the third byte: 0xC0 gives 3 and 0x80 gives 2, both meaning the last
            // packet; 0x40 gives 1, meaning more packets follow.
            int status = (data[2] & 0xFF) >> 6;
            int index = data[3] & 0xFF;

            byte[] payload = new byte[size - 4];
            System.arraycopy(data, 4, payload, 0, payload.length);
            transferData.write(payload, 0, payload.length);

            //BIT[6:7] STATUS
            if ((status == 2) || (status == 3)) {
                isEnd = true;
            }

            // Indices must run 0, 1, 2 and so on, from the -1 start. One gap sets isLossPacket for
            // good, and then reassemble never runs.
            if (lastIndex + 1 != index) {
                isLossPacket = true;
            }
            lastIndex = index;

            if ((isEnd) && (!isLossPacket)) {
                reassemble();
            }
        } else {
            isEnd = true;
        }
    }


}
