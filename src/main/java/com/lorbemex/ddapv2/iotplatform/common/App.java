/*
 * Prints a fixed greeting to standard output when run as a program.
 */
package com.lorbemex.ddapv2.iotplatform.common;

/**
 * Hello world!
 *
 */
public class App 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
