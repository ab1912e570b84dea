/*
 * Wraps a native stdcall library through JNA. Each public method forwards its arguments and
 * returns the native int result unchanged, with enum arguments sent as their constant names. The
 * library is loaded from the static dllPath when GzsLibrary.INSTANCE is first used, so dllPath
 * must be set before the first forwarding call, and changes made after that have no effect.
 * Results come back through buffers the caller owns, namely byte arrays, IntByReference holders
 * and Gzyjpdf_reginfo arrays.
 */
package com.vellalor.pos.service;

import com.vellalor.pos.common.ext.Gzyjpdf_reginfo;
import com.vellalor.pos.common.ext.UploadTypeEnum;
import com.vellalor.pos.common.ext.VersionType;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.StdCallLibrary;

public class GzsyjService {
    /**
     * Library name or path given to Native.loadLibrary, read only once when GzsLibrary is
     * initialized.
     */
    public static String dllPath = "gzyj";
    private static GzsyjService instance = null;

    /**
     * Creates the instance on first call and returns that same object afterwards; it holds no
     * state of its own.
     */
    public static GzsyjService getInstance(){
        if(instance==null){
            instance = new GzsyjService();
        }
        return instance;
    }

    interface GzsLibrary extends StdCallLibrary {
        /**
         * Runs when INSTANCE is first touched. If the library cannot be loaded, JNA throws an
         * Error and every later use of GzsLibrary fails too.
         */
        GzsLibrary INSTANCE = (GzsLibrary) Native.loadLibrary(GzsyjService.dllPath, GzsLibrary.class);
        int DLLInit(String str_in_serverIP, String str_in_CorporationID);
        /**
         * 根据注册证号获取注册信息
         */
        int GetRegInfo(String str_in_SERIAL_TYPE, String str_in_SERIAL_PWLX, String str_in_Reg, IntByReference recordcount, Gzyjpdf_reginfo[] struct_out_reginfo);

        /**
         * The native side writes the version into currentVersion, so the caller must pass an
         * allocated buffer.
         */
        int GetCurrentVersion(String versionType, byte[] currentVersion);

        int GetPubMediVersion(String versionType, String str_in_CurrentVersion, byte[] c_out_NewVersionNum, IntByReference newVersionCount);

        int UpdatePubMediVersion(String versionType, String currentVer, String str_in_NewVersionNo);

        int GetIncrementCount(String versionType, byte[] currentVersion, IntByReference incrementCount);

        int DownloadIncrement(String versionType, byte[] currentVersion, String newVersionNo);

        int DownloadData(String c_in_VersionType);

        int UploadInfo(String UploadType, String xmlfile);

        // 法人代码注册
        int CoporationReg();

        int GetDLLVersion();
        int DownloadNewDLL();
        int UpdateDLL();
    }

    /**
     * The native side returns the number of records through i_out_recordcount. JNA needs the
     * struct array to be contiguous in memory, which is how Structure.toArray builds one.
     */
    public int GetRegInfo(String str_in_SERIAL_TYPE, String str_in_SERIAL_PWLX, String str_in_Reg, IntByReference i_out_recordcount, Gzyjpdf_reginfo[] struct_out_reginfo) {
        return GzsLibrary.INSTANCE.GetRegInfo(str_in_SERIAL_TYPE, str_in_SERIAL_PWLX, str_in_Reg, i_out_recordcount, struct_out_reginfo);
    }

    public int CoporationReg(){
        return GzsLibrary.INSTANCE.CoporationReg();
    }

    /**
     * 初始化DLL
     * @param serverUrl     服务器IP地址/域名
     * @param corporationId 企业ID
     */
    public int DLLInit(String serverUrl, String corporationId){
        return GzsLibrary.INSTANCE.DLLInit(serverUrl, corporationId);
    }

    public int GetCurrentVersion(VersionType versionType, byte[] currentVersion) {
        // A value such as VersionType.bs_reg is sent as "bs_reg". A null versionType throws
        // NullPointerException before the native call.
        return GzsLibrary.INSTANCE.GetCurrentVersion(versionType.name(), currentVersion);
    }

    public int GetPubMediVersion(VersionType versionType, String str_in_CurrentVersion, byte[] c_out_NewVersionNum, IntByReference i_out_NewVersionCount) {
        return GzsLibrary.INSTANCE.GetPubMediVersion(versionType.name(), str_in_CurrentVersion, c_out_NewVersionNum, i_out_NewVersionCount);
    }

    public int UpdatePubMediVersion(VersionType versionType, String currentver, String str_in_NewVersionNo) {
        return GzsLibrary.INSTANCE.UpdatePubMediVersion(versionType.name(), currentver, str_in_NewVersionNo);
    }

    public int GetDLLVersion() {
        return GzsLibrary.INSTANCE.GetDLLVersion();
    }

    public int DownloadNewDLL() {
        return GzsLibrary.INSTANCE.DownloadNewDLL();
    }

    public int UpdateDLL() {
        return GzsLibrary.INSTANCE.UpdateDLL();
    }

    /**
     * A value such as MEDI_SALE is sent as "MEDI_SALE" and file is passed through as is. A null
     * uploadTypeEnum throws NullPointerException here.
     */
    public int UploadInfo(UploadTypeEnum uploadTypeEnum, String file) {
        return GzsLibrary.INSTANCE.UploadInfo(uploadTypeEnum.name(), file);
    }

}
