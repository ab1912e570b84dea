/*
 * Mutable settings holder for one run: library path, server address, corporation id, the command
 * to perform, and for uploads the upload type and XML file list. Every field starts null except
 * debug, which starts false.
 */
package com.vellalor.pos.common.dto;

import com.vellalor.pos.common.ext.CommandEnum;
import com.vellalor.pos.common.ext.UploadTypeEnum;

import java.util.List;

public class ProgramParam {
    private String dllPath;
    private String serverUrl;
    private String corporationId;
    private CommandEnum command;

    private UploadTypeEnum uploadType;
    private List<String> xmlFiles;

    /**
     * Boxed flag: setDebug(null) makes getDebug return null, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean debug = false;

    private String regNo;

    public String getDllPath() {
        return dllPath;
    }

    public void setDllPath(String dllPath) {
        this.dllPath = dllPath;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getCorporationId() {
        return corporationId;
    }

    public void setCorporationId(String corporationId) {
        this.corporationId = corporationId;
    }

    public UploadTypeEnum getUploadType() {
        return uploadType;
    }

    public void setUploadType(UploadTypeEnum uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * Returns the very list given to setXmlFiles, not a copy, so later changes by either side show
     * through.
     */
    public List<String> getXmlFiles() {
        return xmlFiles;
    }

    public void setXmlFiles(List<String> xmlFiles) {
        this.xmlFiles = xmlFiles;
    }

    public CommandEnum getCommand() {
        return command;
    }

    public void setCommand(CommandEnum command) {
        this.command = command;
    }

    public Boolean getDebug() {
        return debug;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }
}
