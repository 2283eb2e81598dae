/*
 * Stands in for the panic button, a device that joins the home Wi-Fi. Like the real one, it
 * hears the smart-config broadcast (UDP port 7001: one datagram per value, its length the value)
 * and decodes the Wi-Fi name and password from it, answers the phone (UDP port 18266) with its
 * broadcast packet (0x0001: its address and MAC), then takes the phone's TCP connection on port
 * 17744: it answers the 0x00A4 packet (Wi-Fi credentials, user and order marks) with its device
 * record, and a query of app.panic.stream (0x00A3) with its metadata. It checks each frame's
 * CRC16 (CCITT, started at 0x1021, as app/panic/protocol computes it) and answers nothing to a
 * frame that fails it. A test press reaches the alert host as a test record.
 *
 * Its address is the setting PanicButton.SETTING (system property "panic.button"), an address of
 * this machine; set, the smart-config task broadcasts to it instead of 255.255.255.255.
 */
package com.ralderio.android.backend;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PanicButton implements Closeable {
    public static final String SETTING = "panic.button";
    private static final int CONFIG_PORT = 7001;
    private static final int REPLY_PORT = 18266;
    private static final int TCP_PORT = 17744;

    private final Backend backend;
    private final InetAddress address;
    private final DatagramSocket udp;
    private final ServerSocket tcp;
    /** Its device id; the serial number is the same in decimal. */
    public final int id;
    public final byte[] mac;
    /** What the smart-config broadcast carried, once it was heard whole. */
    public volatile String heardSsid, heardPassword;
    /** The network that the 0x00A4 packet told it to join, and the names and marks it carried. */
    public volatile String ssid, password, dname, username, userstate;
    /** The wall-clock second when it joined that network. */
    private volatile long joinedAt;
    private boolean ownsSetting;
    /** The number of 0x00A3 queries answered. */
    public volatile int queries;

    /** A button that the factory made (so that it can be registered), listening at the setting's address. */
    public PanicButton(Backend backend, int id) throws IOException {
        this.backend = backend;
        this.id = id;
        this.mac = new byte[]{(byte) 0x84, (byte) 0xf3, (byte) 0xeb, (byte) (id >> 16), (byte) (id >> 8), (byte) id};
        PanicHost.of(backend).make("PANIC", serial(), macHex().substring(6));
        if (System.getProperty(SETTING) == null) {
            System.setProperty(SETTING, "127.0.0.1");
            ownsSetting = true;
        }
        address = InetAddress.getByName(System.getProperty(SETTING));
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(address, CONFIG_PORT));
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(address, TCP_PORT));
        thread("panic-button-udp", this::hear);
        thread("panic-button-tcp", this::serve);
    }

    public String serial() {
        return String.valueOf(id);
    }

    /** The MAC as 12 upper-case hex digits. */
    public String macHex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : mac) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }

    /** The button as an earlier set-up left it: on the network, its Wi-Fi name and password kept. */
    public void onNetwork(String ssid, String password) {
        this.password = password;
        joinedAt = System.currentTimeMillis() / 1000;
        this.ssid = ssid;
    }

    /**
     * The user presses the button to test it: once it is on a network, it reports a test record
     * to the alert host. It reports in a wall-clock second after the one it joined in and the one
     * it was pressed in, as the real button, which wakes onto the home network first, does.
     */
    public void pressTest() throws InterruptedException {
        if (ssid == null) throw new IllegalStateException("the button is on no network");
        long pressedAt = System.currentTimeMillis() / 1000;
        while (System.currentTimeMillis() / 1000 <= Math.max(joinedAt, pressedAt)) Thread.sleep(10);
        PanicHost.of(backend).testRecord(serial(), id);
    }

    @Override
    public void close() {
        udp.close();
        if (ownsSetting) System.clearProperty(SETTING);
        try {
            tcp.close();
        } catch (IOException ignored) {
        }
    }

    private static void thread(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Decodes the smart-config datagrams (three a value: high nibble, index, low nibble) and answers when all are in. */
    private void hear() {
        byte[] buffer = new byte[1500];
        int[] lengths = new int[3];
        int n = 0;
        Map<Integer, Integer> values = new LinkedHashMap<>();
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                int value = packet.getLength() - 40;
                // The index datagram is the only one above 255; it sets where a triple stands.
                if (value > 255) {
                    lengths[0] = n > 0 ? lengths[n - 1] : -1;
                    lengths[1] = value - 256;
                    n = 2;
                    continue;
                }
                if (n == 2 && lengths[0] >= 0) {
                    values.put(lengths[1], ((lengths[0] & 0x0f) << 4) | (value & 0x0f));
                    n = 0;
                } else {
                    lengths[0] = value;
                    n = 1;
                }
                if (decode(values)) {
                    byte[] reply = broadcastPacket();
                    udp.send(new DatagramPacket(reply, reply.length, packet.getAddress(), REPLY_PORT));
                    values.clear();
                }
            }
        } catch (IOException e) {
            // closed
        }
    }

    private boolean decode(Map<Integer, Integer> values) {
        Integer total = values.get(0), ssidLength = values.get(1), passwordLength = values.get(2);
        if (total == null || ssidLength == null || passwordLength == null || values.size() < total) return false;
        byte[] data = new byte[total];
        for (int i = 0; i < total; i++) {
            Integer value = values.get(i);
            if (value == null) return false;
            data[i] = (byte) (int) value;
        }
        heardSsid = new String(data, 6, ssidLength, StandardCharsets.UTF_8);
        heardPassword = new String(data, 6 + ssidLength, passwordLength, StandardCharsets.UTF_8);
        return true;
    }

    private void serve() {
        try {
            while (true) {
                Socket socket = tcp.accept();
                thread("panic-button-connection", () -> talk(socket));
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void talk(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                byte[] frame = Arrays.copyOf(buffer, read);
                byte[] answer = answer(frame);
                if (answer != null) {
                    s.getOutputStream().write(answer);
                    s.getOutputStream().flush();
                }
            }
        } catch (SocketException e) {
            // the phone closed it
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The answer to a frame from the phone, or null for one that it does not take. */
    private byte[] answer(byte[] frame) {
        if (frame.length < 44 || (frame[0] & 0xff) != 0xfe || (frame[1] & 0xff) != 0xf0) return null;
        boolean bigEndian = frame[6] == 0 && (frame[7] & 0xff) == 0xa4;
        boolean query = (frame[6] & 0xff) == 0xa3 && frame[7] == 0;
        if (!bigEndian && !query) return null;
        ByteOrder order = bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        byte[] header = Arrays.copyOf(frame, 40);
        byte[] body = Arrays.copyOfRange(frame, 40, frame.length - 4);
        ByteBuffer crcs = ByteBuffer.wrap(frame, frame.length - 4, 4).order(order);
        if (crcs.getShort() != crc16(header, body)) return null;
        ByteBuffer in = ByteBuffer.wrap(body);
        if (bigEndian) {
            dname = string(in, 64);
            username = string(in, 64);
            userstate = string(in, 32);
            String ssid = string(in, 32);
            password = string(in, 32);
            joinedAt = System.currentTimeMillis() / 1000;
            this.ssid = ssid;
            return frame(ByteOrder.BIG_ENDIAN, 0x00A4, deviceRecord());
        } else {
            queries++;
            ByteBuffer meta = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
            meta.put((byte) 9).put((byte) 2);
            meta.put(Arrays.copyOf("CA".getBytes(StandardCharsets.US_ASCII), 8));
            meta.putShort((short) 0);
            meta.put(new byte[8]);
            meta.putShort((short) 0x0103);
            meta.put(mac);
            meta.putInt(id);
            return frame(ByteOrder.LITTLE_ENDIAN, 0x00A3, meta.array());
        }
    }

    /** The record that the device sends back for 0x00A4, as APConfigManager.doUploadBindDevice reads it. */
    private byte[] deviceRecord() {
        ByteBuffer b = ByteBuffer.allocate(280);
        b.put((byte) 1).put((byte) 9);
        b.put(Arrays.copyOf("EGOU".getBytes(StandardCharsets.US_ASCII), 8));
        b.putShort((short) 0x0100);
        b.put(Arrays.copyOf(mac, 8));
        b.putShort((short) TCP_PORT);
        b.put(mac);
        b.putInt(id);
        b.put(Arrays.copyOf(dname.getBytes(StandardCharsets.UTF_8), 32));
        b.put(address.getAddress());
        b.put(new byte[8 + 32 + 8]);
        b.put(Arrays.copyOf("PB100".getBytes(StandardCharsets.US_ASCII), 8));
        b.put(Arrays.copyOf(serial().getBytes(StandardCharsets.US_ASCII), 8));
        b.put(Arrays.copyOf("PANIC".getBytes(StandardCharsets.US_ASCII), 16));
        b.putShort((short) 0).putShort((short) 0);
        b.put(Arrays.copyOf(username.getBytes(StandardCharsets.UTF_8), 64));
        b.put(Arrays.copyOf(userstate.getBytes(StandardCharsets.UTF_8), 64));
        return b.array();
    }

    /** The broadcast packet 0x0001 (module type 9, app type 2) that answers the smart-config. */
    private byte[] broadcastPacket() {
        ByteBuffer body = ByteBuffer.allocate(28);
        body.putShort((short) 1).put((byte) 9).put((byte) 2);
        body.put(address.getAddress());
        body.put(mac);
        body.put(new byte[8]);
        body.putInt(0);
        body.putShort((short) 0);
        return frame(ByteOrder.BIG_ENDIAN, 0x0001, body.array());
    }

    /** A frame: the 40-byte header, the body and the two CRCs. */
    private byte[] frame(ByteOrder order, int businessCode, byte[] body) {
        ByteBuffer h = ByteBuffer.allocate(40).order(order);
        h.put((byte) 0xfe).put((byte) 0xf0);
        h.putShort((short) (body.length + 44));
        h.put((byte) 1).put((byte) 0);
        h.putShort((short) businessCode);
        h.putInt(0);
        h.putShort((short) 0);
        h.put((byte) 2).put((byte) 0);
        h.putShort((short) 0);
        // The relation id: the device id (in the frame's byte order), then two zero bytes.
        h.putInt(id).putShort((short) 0);
        h.putInt((int) (System.currentTimeMillis() / 1000));
        h.put(new byte[10]);
        h.put((byte) 0xf0).put((byte) 0xfe);
        byte[] header = h.array();
        short crc = crc16(header, body);
        byte[] crcBytes = ByteBuffer.allocate(2).order(order).putShort(crc).array();
        return ByteBuffer.allocate(header.length + body.length + 4).order(order)
                .put(header).put(body).putShort(crc).putShort(crc16(crcBytes, new byte[]{0x20})).array();
    }

    private static String string(ByteBuffer in, int length) {
        byte[] bytes = new byte[length];
        in.get(bytes);
        int end = 0;
        while (end < length && bytes[end] != 0) end++;
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    /** CRC-16/CCITT (polynomial 0x1021), the register started at 0x1021, over two arrays in turn. */
    static short crc16(byte[] first, byte[] second) {
        int crc = 0x1021;
        for (byte[] bytes : new byte[][]{first, second}) {
            for (byte b : bytes) {
                crc ^= (b & 0xff) << 8;
                for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xffff;
            }
        }
        return (short) crc;
    }
}
