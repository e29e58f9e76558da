/*
 * Starts a JMX RMI connector on the loopback address for each test. It checks that JmxClient reads
 * an attribute and invokes an operation through it on the platform MBean server, and that an
 * unknown object name throws. The registry, connector and URL are fields shared between the
 * set-up, the tests and the tear-down.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JmxClientTest {

    private Registry registry;
    private JMXConnectorServer server;
    private String url;

    @Before
    public void startConnector() throws Exception {
        // RMI stubs carry this host name, so clients connect back to 127.0.0.1.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        // Binds every server socket to the loopback address only.
        RMIServerSocketFactory loopback = port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        int port;
        // Port 0 lets the OS pick a free port; the probe socket is closed again so the registry
        // can bind that port.
        try (ServerSocket probe = loopback.createServerSocket(0)) {
            port = probe.getLocalPort();
        }
        registry = LocateRegistry.createRegistry(port, null, loopback);
        url = "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi";
        // The socket factory is passed again so the exported connector also listens on loopback.
        server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(url),
                Collections.singletonMap(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback),
                ManagementFactory.getPlatformMBeanServer());
        server.start();
    }

    @After
    public void stopConnector() throws Exception {
        server.stop();
        // Unexporting the registry with force true frees its port even with calls pending.
        UnicastRemoteObject.unexportObject(registry, true);
    }

    @Test
    public void readsAnAttributeAndInvokesAnOperation() throws Exception {
        assertEquals(ManagementFactory.getRuntimeMXBean().getName(),
                JmxClient.invokeOverJmxmp(url, "java.lang:type=Runtime", "Name"));
        assertEquals(Logger.getLogger("").getLevel().getName(),
                JmxClient.jmxinvoke(url, "java.util.logging:type=Logging", "getLoggerLevel",
                        new Object[] {""}, new String[] {String.class.getName()}));
    }

    @Test
    public void unknownObjectNameThrows() {
        assertThrows(InstanceNotFoundException.class,
                () -> JmxClient.invokeOverJmxmp(url, "test:type=Missing", "Name"));
    }
}
