/*
 * Runs one command of the gzyj native interface from the command line. main parses name=value
 * arguments into a ProgramParam and can echo them. It then obtains the GzsyjService singleton and
 * calls DLLInit; only if that returns 0 does it dispatch on the command. Each native call's name
 * and return code are printed to standard output. With no recognised command it prints the valid
 * names and never touches the service.
 */
package com.vellalor.pos;

import com.vellalor.pos.common.dto.ProgramParam;
import com.vellalor.pos.common.ext.CommandEnum;
import com.vellalor.pos.common.ext.Gzyjpdf_reginfo;
import com.vellalor.pos.common.ext.UploadTypeEnum;
import com.vellalor.pos.common.ext.VersionType;
import com.vellalor.pos.service.GzsyjService;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

import java.util.Arrays;

/**
 * 药监接口命令行入口：参数为 name=value（ProgramParam 的字段名），初始化 gzyj 后执行一个命令，
 * 每次调用的名称和返回码打印到标准输出
 */
public class PosMain {

    public static void main(String[] args) {
        ProgramParam param = new ProgramParam();
        for (String arg : args) {
            // An argument without '=' gives indexOf -1, which Math.max turns into 0. The name is
            // then empty, so the argument falls to default and is ignored. "command=GetRegInfo"
            // gives name "command" and value "GetRegInfo".
            String name = arg.substring(0, Math.max(arg.indexOf('='), 0));
            String value = arg.substring(arg.indexOf('=') + 1);
            switch (name) {
                case "dllPath": param.setDllPath(value); break;
                case "serverUrl": param.setServerUrl(value); break;
                case "corporationId": param.setCorporationId(value); break;
                case "command": param.setCommand(CommandEnum.get(value)); break;
                case "uploadType": param.setUploadType(UploadTypeEnum.get(value)); break;
                // The list is split on commas with no trimming, so "a.xml, b.xml" yields " b.xml"
                // with its leading space.
                case "xmlFiles": param.setXmlFiles(Arrays.asList(value.split(","))); break;
                case "debug": param.setDebug(Boolean.valueOf(value)); break;
                case "regNo": param.setRegNo(value); break;
                default: break;
            }
        }
        if (param.getDebug()) {
            System.out.println("dllPath=" + param.getDllPath() + " serverUrl=" + param.getServerUrl()
                    + " corporationId=" + param.getCorporationId() + " command=" + param.getCommand()
                    + " uploadType=" + param.getUploadType() + " xmlFiles=" + param.getXmlFiles() + " regNo=" + param.getRegNo());
        }
        // Reached when no command argument was given or CommandEnum.get matched nothing. The
        // test's "command=Nothing" lands here.
        if (param.getCommand() == null) {
            System.out.println("command=" + Arrays.toString(CommandEnum.values()));
            return;
        }
        // The static library path is overridden only when given, and before getInstance, so the
        // service is obtained with it already set.
        if (param.getDllPath() != null) {
            GzsyjService.dllPath = param.getDllPath();
        }
        GzsyjService service = GzsyjService.getInstance();
        int code = service.DLLInit(param.getServerUrl(), param.getCorporationId());
        System.out.println("DLLInit " + code);
        // No command runs unless initialisation returned 0. For example, omitting serverUrl prints
        // "DLLInit -1" and stops.
        if (code != 0) {
            return;
        }
        switch (param.getCommand()) {
            case CoporationReg:
                System.out.println("CoporationReg " + service.CoporationReg());
                break;
            case UpdatePubMediVersion:
                for (VersionType type : VersionType.values()) {
                    // These 64-byte buffers are filled by the native call; Native.toString reads
                    // each one up to its first NUL.
                    byte[] current = new byte[64];
                    System.out.println("GetCurrentVersion " + type + " " + service.GetCurrentVersion(type, current)
                            + " " + Native.toString(current));
                    byte[] newVersion = new byte[64];
                    IntByReference count = new IntByReference();
                    System.out.println("GetPubMediVersion " + type + " " + service.GetPubMediVersion(type,
                            Native.toString(current), newVersion, count) + " " + count.getValue() + " " + Native.toString(newVersion));
                    // An update runs only when the service reports at least one newer version;
                    // otherwise this type is left alone.
                    if (count.getValue() > 0) {
                        System.out.println("UpdatePubMediVersion " + type + " " + service.UpdatePubMediVersion(type,
                                Native.toString(current), Native.toString(newVersion)));
                    }
                }
                break;
            case UploadInfo:
                for (String file : param.getXmlFiles()) {
                    System.out.println("UploadInfo " + file + " " + service.UploadInfo(param.getUploadType(), file));
                }
                break;
            case GetRegInfo:
                IntByReference count = new IntByReference();
                // A contiguous JNA array of 100 records for the native call to fill; only the
                // first count entries are printed.
                Gzyjpdf_reginfo[] records = (Gzyjpdf_reginfo[]) new Gzyjpdf_reginfo().toArray(100);
                System.out.println("GetRegInfo " + service.GetRegInfo("", "", param.getRegNo(), count, records) + " " + count.getValue());
                for (int i = 0; i < count.getValue(); i++) {
                    Gzyjpdf_reginfo r = records[i];
                    System.out.println(String.join("|", Native.toString(r.c_SERIAL_REG), Native.toString(r.c_SERIAL_TYPE),
                            Native.toString(r.c_SERIAL_PWLX), Native.toString(r.c_REG), Native.toString(r.c_YPMC),
                            Native.toString(r.c_ENGLISH), Native.toString(r.c_TRADE_NAME), Native.toString(r.c_FACTORY),
                            Native.toString(r.c_SPEC)));
                }
                break;
            default:
                break;
        }
    }
}
