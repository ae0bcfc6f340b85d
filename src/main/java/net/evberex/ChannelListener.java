package net.evberex;

/*
 * 通道监听器 ChannelListener
 * 监听通道连接、断开以及数据发送/接收事件。
 */
public interface ChannelListener
{
    /**
     * 发送事件回调
     *
     * @param time 时间戳
     * @param type 事件类型编码
     * @param size 事件大小
     * @param obj  事件内容对象
     */
    void onSend(long time, short type, int size, Object obj);

    /**
     * Byte-array form of onSend, with the same time, type and size arguments.
     */
    void onSendBytes(long time, short type, int size, byte[] bytes);

    /**
     * 连接成功回调
     *
     * @param type 事件类型编码
     */
    void onConnect(short type);

    /**
     * 接收事件回调
     *
     * @param time 时间戳
     * @param type 事件类型编码
     * @param size 事件大小
     * @param obj  事件内容对象
     */
    void onReceive(long time, short type, int size, Object obj);

    /**
     * 断开连接回调
     *
     * @param type 事件类型编码
     */
    void onDisconnect(short type);
}
