/*
 * Builds a command packet: a type byte, then the 32-bit op, then optional parameter bytes.
 */
package command;

import bluetooth.callback.ByteUtils;

public class GenericCommand {
    public byte type;
    public int op;
    public byte[] param;

    public GenericCommand(int op) {
        // The type byte depends only on op; ops other than 0x0F, 0x07 and 0x10 get 0xFF. The op
        // check in GenericResponse.isCommandOk compares this byte.
        if (op == 0x0F) {
            this.type = (byte) 0xFD;
        } else if(op ==0x07) {
            this.type = (byte) 0xFE;
        }else if(op == 0x10) {
            this.type = (byte) 0xFC;
        }else {
            this.type = (byte) 0xFF;
        }


        this.op = op;
    }

    public byte[] toBytes() {
        byte[] temp = new byte[param != null ? param.length + 5 : 5];

        temp[0] = type;
        // The op is written little-endian; op 0x07 with param {0x01} gives FE 07 00 00 00 01.
        temp[1] = (byte) ((op) & 0xFF);
        temp[2] = (byte) ((op >> 8) & 0xFF);
        temp[3] = (byte) ((op >> 16) & 0xFF);
        temp[4] = (byte) ((op >> 24) & 0xFF);

        if (param != null) {
            System.arraycopy(param, 0, temp, 5, param.length);
        }

        return temp;
    }


    @Override
    public String toString() {
        return "HMGenericCommand{" +
                "type=" + type +
                ", op=" + op +
                ",param=" + ByteUtils.toHex(param) +
                '}';
    }


    public byte getType() {
        return type;
    }

}
