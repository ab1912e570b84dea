/*
 * Mirrors one native registration record as a JNA Structure, which is nine fixed-size byte arrays
 * laid out in native memory in the order getFieldOrder lists. GzsyjService.GetRegInfo passes an
 * array of these to the library, which writes into them.
 */
package com.vellalor.pos.common.ext;

import com.sun.jna.Structure;

import java.util.ArrayList;
import java.util.List;

public class Gzyjpdf_reginfo extends Structure {
    /**
     * Each array is one byte wider than the CHAR width noted beside it, for example 13 bytes for
     * CHAR(12). The array lengths fix the structure's native size.
     */
    public byte[] c_SERIAL_REG = new byte[13];// CHAR(12)医药统一 分类码
    public byte[] c_SERIAL_TYPE = new byte[29];// CHAR(28)医药规范
    public byte[] c_SERIAL_PWLX = new byte[157];// CHAR(156)品味类型码
    public byte[] c_REG = new byte[31];// CHAR(30)注册证号
    public byte[] c_YPMC = new byte[101];// CHAR(100)药品名称
    public byte[] c_ENGLISH = new byte[201];// CHAR(200)ENGLISH
    public byte[] c_TRADE_NAME = new byte[101];// CHAR(100)商品名
    public byte[] c_FACTORY = new byte[156];// CHAR(155)生产企业
    public byte[] c_SPEC = new byte[156];// CHAR(155)规格

    /**
     * JNA lays the fields out in exactly this order, matched by field name. The strings must equal
     * the field names, so renaming a field without changing its entry here breaks the mapping.
     */
    protected List<String> getFieldOrder() {
        List<String> list =new ArrayList();
        list.add("c_SERIAL_REG");
        list.add("c_SERIAL_TYPE");
        list.add("c_SERIAL_PWLX");
        list.add("c_REG");
        list.add("c_YPMC");
        list.add("c_ENGLISH");
        list.add("c_TRADE_NAME");
        list.add("c_FACTORY");
        list.add("c_SPEC");
        return list;
    }

    /**
     * Getters return the backing array itself, so writing into it changes the data JNA copies to
     * native memory.
     */
    public byte[] getC_SERIAL_REG() {
        return c_SERIAL_REG;
    }

    public void setC_SERIAL_REG(byte[] c_SERIAL_REG) {
        this.c_SERIAL_REG = c_SERIAL_REG;
    }

    public byte[] getC_SERIAL_TYPE() {
        return c_SERIAL_TYPE;
    }

    public void setC_SERIAL_TYPE(byte[] c_SERIAL_TYPE) {
        this.c_SERIAL_TYPE = c_SERIAL_TYPE;
    }

    public byte[] getC_SERIAL_PWLX() {
        return c_SERIAL_PWLX;
    }

    public void setC_SERIAL_PWLX(byte[] c_SERIAL_PWLX) {
        this.c_SERIAL_PWLX = c_SERIAL_PWLX;
    }

    public byte[] getC_REG() {
        return c_REG;
    }

    public void setC_REG(byte[] c_REG) {
        this.c_REG = c_REG;
    }

    public byte[] getC_YPMC() {
        return c_YPMC;
    }

    public void setC_YPMC(byte[] c_YPMC) {
        this.c_YPMC = c_YPMC;
    }

    public byte[] getC_ENGLISH() {
        return c_ENGLISH;
    }

    public void setC_ENGLISH(byte[] c_ENGLISH) {
        this.c_ENGLISH = c_ENGLISH;
    }

    public byte[] getC_TRADE_NAME() {
        return c_TRADE_NAME;
    }

    public void setC_TRADE_NAME(byte[] c_TRADE_NAME) {
        this.c_TRADE_NAME = c_TRADE_NAME;
    }

    public byte[] getC_FACTORY() {
        return c_FACTORY;
    }

    public void setC_FACTORY(byte[] c_FACTORY) {
        this.c_FACTORY = c_FACTORY;
    }

    public byte[] getC_SPEC() {
        return c_SPEC;
    }

    public void setC_SPEC(byte[] c_SPEC) {
        this.c_SPEC = c_SPEC;
    }
}
