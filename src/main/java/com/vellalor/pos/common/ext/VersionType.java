/*
 * Version categories; each constant's name is sent as the native versionType string.
 */
package com.vellalor.pos.common.ext;

public enum VersionType {
    bs_reg,
    bs_medi_sec,
    bs_factory,
    re_drma_info;
}
