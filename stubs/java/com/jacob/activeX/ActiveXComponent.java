package com.jacob.activeX;

import com.jacob.com.Dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Jacob's ActiveXComponent (see STUBS.md): finds the stand-in COM component of a
 * ProgID or CLSID in stubs/java/comstub. No network connection.
 */
public class ActiveXComponent extends Dispatch {

    private static final Map<String, String> COMPONENTS = new HashMap<>();

    static {
        COMPONENTS.put("SCardDriverHLJ.SCard", "comstub.HljSCard");
        COMPONENTS.put("YinHai.XJ.Actual.Interface.New", "comstub.YinHaiInterface");
        COMPONENTS.put("CLSID:8073F0D8-2E24-4A0E-A829-F97385B512CB", "comstub.HaiNanAuthen");
        COMPONENTS.put("ybjk.interface", "comstub.XjybInterface");
        COMPONENTS.put("hnisi_hzdkProj.hnisi_hzdk", "comstub.HzdkReader");
    }

    public ActiveXComponent(String progId) {
        super(create(progId));
    }

    /**
     * Instantiates a Java class from a fixed table, unlike Jacob, which creates the registered
     * Windows COM object.
     */
    private static Object create(String progId) {
        String name = COMPONENTS.get(progId);
        if (name == null) {
            throw new IllegalStateException("Can't find COM component " + progId);
        }
        try {
            return Class.forName(name).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Dispatch getObject() {
        return this;
    }
}
