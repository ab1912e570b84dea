package com.vellalor.payment.cqyb.request;

import com.sun.jna.Native;
import com.sun.jna.win32.StdCallLibrary;

public class Neusoft_CallYbDll {
	  /**
	   * Bound with the stdcall convention; the native library SiInterface_hsf is loaded once, when
	   * this interface is first used.
	   */
	  public interface Neusoft_Library extends StdCallLibrary{
	        Neusoft_Library inst = (Neusoft_Library) Native.loadLibrary("SiInterface_hsf",Neusoft_Library.class);
	        /**
	         * 初始化
	         * @return
	         *      int retcode： 接口返回代码，0:成功
	         */
	        public  int INIT(byte[] errmsg);
	        /**
	         * 医保业务处理。
	         * @param indata 单据参数
	         * @param outdata 返回参数
	         * @return
	         *      int retcode： 接口返回代码
	         */
	        public  int BUSINESS_HANDLE(String indata, byte[] outdata );
	    }
}
