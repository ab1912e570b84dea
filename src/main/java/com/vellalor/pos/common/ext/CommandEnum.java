/*
 * Names the commands a run can perform; get matches a name ignoring case and returns null when
 * nothing matches.
 */
package com.vellalor.pos.common.ext;

public enum CommandEnum {
    CoporationReg,
    UpdatePubMediVersion,
    UploadInfo,
    GetRegInfo;

    public static CommandEnum get(String name){
        for (CommandEnum value : CommandEnum.values()) {
            if(value.name().equalsIgnoreCase(name)){
                return value;
            }
        }
        return null;
    }
}
