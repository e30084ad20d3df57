/*
 * Stand-in for the outside audit client (not served by any registry): sends each record as one UDP
 * datagram to the configuration's host and UDP port.
 */
package com.spirit.audit.client.sender;

import com.spirit.audit.client.configuration.StandaloneConfiguration;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UDPTransport implements SyslogTransportInterface {

  @Override
  public void send(byte[] record, StandaloneConfiguration conf) throws IOException {
    try (DatagramSocket socket = new DatagramSocket()) {
      socket.send(new DatagramPacket(record, record.length, InetAddress.getByName(conf.getHost()), conf.getUdpport()));
    }
  }
}
