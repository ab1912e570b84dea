/*
 * Reads a card through the hnisi_hzdk ActiveX component via JACOB and returns the first value the
 * call writes back.
 */
package com.vellalor.payment.ocx;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class GdYbHZOcx {
	public static Dispatch getObject() {
		ActiveXComponent ax = new ActiveXComponent("hnisi_hzdkProj.hnisi_hzdk"); // java绑定ocx文件的语句
		return ax.getObject();// java绑定ocx文件的语句
	}

	public String readCardOriginal(String opCode) {
		// By-reference Variants let ReadCardA write its outputs back into them; only sGmsfzh is
		// returned, and the other two are dropped.
		Variant sGmsfzh = new Variant("", true);
		Variant sJmc_B = new Variant("", true);
		Variant sJmc_D = new Variant("", true);
		Dispatch.call(GdYbHZOcx.getObject(), "ReadCardA", new Object[] { opCode,"123456", sGmsfzh, sJmc_B,  sJmc_D});
		return sGmsfzh.toString();
	}
	
	
}
