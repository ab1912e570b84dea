/*
 * Exposes two functions of a native library loaded from a fixed absolute Windows path through
 * static wrappers, and main calls SayHello and then prints Add(4, 5).
 */
package com.vellalor.payment.dll;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * [测试用DLL，TestDLL.DLL]
 */
public class DslTestDll {
    interface DslDll extends Library {
        /**
         * The library loads when INSTANCE is first used, so a missing file fails at the first
         * wrapper call.
         */
        DslDll INSTANCE = (DslDll)Native.loadLibrary("D:\\DSL\\TestDLL.dll", DslDll.class);
        void SayHello();
        int Add(int a,int b);
    }

    
    public static void SayHello(){
        DslDll.INSTANCE.SayHello();
    }

    public static int Add(int a,int b){
        return DslDll.INSTANCE.Add(a,b);
    }

    public static void main(String[] args) {
        SayHello();
        System.out.println(Add(4, 5));
    }
}
