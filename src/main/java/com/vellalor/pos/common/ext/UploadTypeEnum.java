/*
 * Names the kinds of upload data; get matches a name ignoring case and returns null when nothing
 * matches.
 */
package com.vellalor.pos.common.ext;

public enum UploadTypeEnum {
    MEDI_ACCEPTANCE,
    MEDI_SALE,
    MEDI_STOCKS;

    public static UploadTypeEnum get(String name){
        for (UploadTypeEnum value : UploadTypeEnum.values()) {
            if(value.name().equalsIgnoreCase(name)){
                return value;
            }
        }
        return null;
    }
}
