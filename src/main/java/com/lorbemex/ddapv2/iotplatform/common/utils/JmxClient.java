/*
 * Performs a single remote JMX call per method: it connects to the service URL with no environment
 * map, reads an MBean attribute or invokes an operation on the named MBean, and returns the
 * result. Each call opens its own connection and closes it in finally, even when the call throws.
 * All exceptions, including a bad URL or object name, go to the caller, and a failed connect
 * leaves nothing to close.
 */
package com.lorbemex.ddapv2.iotplatform.common.utils;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class JmxClient {

    public static Object invokeOverJmxmp(String serviceUrl, String objectName, String attributeName) throws Exception {
        JMXConnector jmxc = null;
        try {
            JMXServiceURL url = new JMXServiceURL(serviceUrl);
            jmxc = JMXConnectorFactory.connect(url, null);
            MBeanServerConnection mbsc = jmxc.getMBeanServerConnection();
            ObjectName on = new ObjectName(objectName);
            return mbsc.getAttribute(on, attributeName);
        } finally {
            if (null != jmxc) {
                jmxc.close();
            }
        }

    }

    /**
     * param and signature must line up by index, each signature entry naming the class of the
     * matching parameter.
     */
    public static Object jmxinvoke(String serviceUrl, String objectName, String operation, Object[] param, String[] signature) throws Exception {
        JMXConnector jmxc = null;
        try {
            JMXServiceURL url = new JMXServiceURL(serviceUrl);
            jmxc = JMXConnectorFactory.connect(url, null);
            MBeanServerConnection mbsc = jmxc.getMBeanServerConnection();
            ObjectName on = new ObjectName(objectName);
            return mbsc.invoke(on, operation, param, signature);
    
        } finally {
            if (null != jmxc) {
                jmxc.close();
            }
        }

    }

}
