/*
 * Runs once from the command line. The first argument picks a card or credential reader and the
 * second usually picks a mode. The reader is either a JNA-bound native library reached through an
 * INSTANCE field, a controller call, a Jacob COM dispatch, or a fastjson request sent through
 * XYBdllCallBack_T. The result is printed to standard output, in most branches prefixed with
 * "<data>". Before any dispatch, JVM and OS system properties are logged. A first argument that
 * matches no branch falls through the whole chain and prints nothing.
 */
package com.vellalor.payment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.vellalor.payment.controller.DslPayMentController;
import com.vellalor.payment.controller.GdybMeizhouController;
import com.vellalor.payment.cqyb.beans.BaseInfo;
import com.vellalor.payment.cqyb.beans.InPersonData;
import com.vellalor.payment.cqyb.beans.XYBCore_Types;
import com.vellalor.payment.cqyb.request.BaseComRequest;
import com.vellalor.payment.cqyb.request.XYBdllCallBack_T;
import com.vellalor.payment.cqyb.utils.ZSYBHttpUtils;
import com.vellalor.payment.dll.HaiNan_SSCard;
import com.vellalor.payment.dll.Hb_cardDll;
import com.vellalor.payment.dll.JxCardDll;
import com.vellalor.payment.dll.JxGzCardDll;
import com.vellalor.payment.dll.Sx_cardDll;
import com.vellalor.payment.dll.XinJiangBT_ECcardDll;
import com.vellalor.payment.dll.XinJiang_BT_SSCcardDll;
import com.vellalor.payment.dll.Xinjiang_SSCard;
import com.vellalor.payment.ocx.GxnnCom;
import com.vellalor.payment.service.DslPayMentInterface;
import com.vellalor.payment.service.impl.GdGZYbSSCDllServiceImpl;
import com.vellalor.payment.service.impl.GdYbSSCDllServiceImpl;
import com.vellalor.payment.service.impl.HaiNanYbSSCDllServiceImpl;
import com.vellalor.payment.service.impl.HljYbSSCDllServiceImpl;
import com.vellalor.payment.utils.UrlMapChangeUtil;
import com.jacob.com.Dispatch;
import com.sun.jna.Native;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Holds only static code: main does the dispatch, and addLibraryDir adjusts the native library
 * path for one branch.
 */
public class PaymentMain {

    /**
     * Shared by main and every branch. All messages, including ordinary results, go out at error
     * level, so a logger set to show only errors still records them.
     */
    static Logger logger = Logger.getLogger(PaymentMain.class);

    /**
     * args[0] selects the branch and args[1] is usually the mode. The remaining positional
     * arguments differ per branch. If a branch reads an index past the end, it throws
     * ArrayIndexOutOfBoundsException, which the handler at the end of the inner try catches, so
     * nothing reaches standard output.
     */
    public static void main(String[] args) {
        try {
            // System.getProperties returns the live property set rather than a snapshot. The later
            // reads in the HAINANYB branch therefore see the change that addLibraryDir makes.
            Properties props = System.getProperties();

            // Each property is logged with a label prefix, and java.library.path is logged twice.
            // Any exception thrown in this block reaches the outer catch, which prints
            // "<data>-1|".
            logger.error("Java?????\u043b????\u6c7e??" + props.getProperty("java.version"));
            logger.error("Java?????\u043b?????????" + props.getProperty("java.vendor"));
            logger.error("Java??????URL??" + props.getProperty("java.vendor.url"));
            logger.error("Java????\u00b7????" + props.getProperty("java.home"));
            logger.error("Java????????\u6df6?\u6c7e??" + props.getProperty("java.vm.specification.version"));
            logger.error("Java????????\u6df6??????" + props.getProperty("java.vm.specification.vendor"));
            logger.error("Java????????\u6df6?????" + props.getProperty("java.vm.specification.name"));
            logger.error("Java??????????\u6c7e??" + props.getProperty("java.vm.version"));
            logger.error("Java???????????????" + props.getProperty("java.vm.vendor"));
            logger.error("Java???????????????" + props.getProperty("java.vm.name"));
            logger.error("Java??????????\u6df6?\u6c7e??" + props.getProperty("java.specification.version"));
            logger.error("Java??????????\u6df6??????" + props.getProperty("java.specification.vendor"));
            logger.error("Java??????????\u6df6?????" + props.getProperty("java.specification.name"));
            logger.error("Java???????\u6c7e???" + props.getProperty("java.class.version"));
            logger.error("Java????\u00b7????" + props.getProperty("java.class.path"));
            logger.error("????????????\u00b7???\u0431?" + props.getProperty("java.library.path"));
            logger.error("??????????\u00b7????" + props.getProperty("java.io.tmpdir"));
            logger.error("??????????????\u00b7????" + props.getProperty("java.ext.dirs"));
            logger.error("?????????????" + props.getProperty("os.name"));
            logger.error("????????????" + props.getProperty("os.arch"));
            logger.error("????????\u6c7e??" + props.getProperty("os.version"));
            logger.error("??????????" + props.getProperty("file.separator"));
            logger.error("\u00b7?????????" + props.getProperty("path.separator"));
            logger.error("?\u0437??????" + props.getProperty("line.separator"));
            logger.error("?????????????" + props.getProperty("user.name"));
            logger.error("???????????" + props.getProperty("user.home"));
            logger.error("???????????????" + props.getProperty("user.dir"));
            logger.error("????????????\u00b7???\u0431?" + props.getProperty("java.library.path"));

            // With no arguments the run ends after the property log and prints nothing. This check
            // is what makes the args[0] reads below valid.
            if (args.length == 0) {
                return;
            }
            // Every exception thrown while a branch runs is caught by the handler paired with this
            // try. That handler logs the exception and leaves standard output empty.
            try {
                StringBuffer argsStringBuffer = new StringBuffer();
                // 只记录命令和读卡类型，其余参数可能含密码或密钥
                for (int i = 0; i < args.length && i < 2; i++) {
                    argsStringBuffer.append(args[i]).append(",");
                }
                logger.error("????DLL???:" + argsStringBuffer.toString());

                // One controller instance serves the GD, GDGZ, PharmaKeyRing, HeiLongJB, HLJYB and
                // HAINANYB branches.
                DslPayMentController dslPayMentController = new DslPayMentController();
                // These fourteen codes share the same service implementation and the same read
                // path. The code itself is also passed to the controller.
                if ("GDSG".equals(args[0]) || "GDMM".equals(args[0]) || "GDHZ".equals(args[0]) || "GDJY".equals(args[0])
                        || "GDZQ".equals(args[0]) || "GDYF".equals(args[0]) || "GDDG".equals(args[0]) || "GDFS".equals(args[0])
                        || "GDCZ".equals(args[0]) || "GDSZ".equals(args[0]) || "GDYJ".equals(args[0]) || "GDQY".equals(args[0]) || "GDZJ".equals(
                        args[0]) || "GDHY".equals(args[0])) {
                    DslPayMentInterface dslPayMentInterface = new GdYbSSCDllServiceImpl();
                    // args[2] is read unconditionally, so this branch needs at least three
                    // arguments whatever the mode. An empty third argument skips urlMapCut.
                    String url = args[2];
                    if (url != null && !"".equals(url)) {
                        UrlMapChangeUtil.urlMapCut(args[0], url);
                    }
                    // The controller's string is printed exactly as returned, with no "<data>"
                    // added here. A mode other than "01", "02" or "03" prints nothing.
                    if ("01".equals(args[1])) {
                        System.out.println(dslPayMentController.readCardByQr2(dslPayMentInterface, args[0]));
                        return;
                    } else if ("02".equals(args[1])) {
                        System.out.println(dslPayMentController.readCardBysfz2(dslPayMentInterface, args[0]));
                        return;
                    } else if ("03".equals(args[1])) {
                        System.out.println(dslPayMentController.readCardBysbk2(dslPayMentInterface, args[0]));
                    }
                    return;
                } else if ("GDGZ".equals(args[0])) {
                    // Unlike the branch above, GDGZ reads no URL argument, so two arguments are
                    // enough.
                    DslPayMentInterface dslPayMentInterface = new GdGZYbSSCDllServiceImpl();
                    if ("01".equals(args[1])) {
                        System.out.println(dslPayMentController.readCardByQr2(dslPayMentInterface, args[0]));
                        return;
                    } else if ("02".equals(args[1])) {
                        System.out.println(dslPayMentController.readCardBysfz2(dslPayMentInterface, args[0]));
                        return;
                    } else if ("03".equals(args[1])) {
                        System.out.println(dslPayMentController.readCardBysbk2(dslPayMentInterface, args[0]));
                    }
                    return;
                } else if ("GDMZ".equals(args[0]) || "GDST".equals(args[0])) {
                    DslPayMentInterface dslPayMentInterface = new GdYbSSCDllServiceImpl();
                    String url = args[2];
                    if (url != null && !"".equals(url)) {
                        UrlMapChangeUtil.urlMapCut(args[0], url);
                    }
                    GdybMeizhouController meizhou = new GdybMeizhouController();
                    if ("01".equals(args[1])) {
                        System.out.println(meizhou.readQRBase());
                        return;
                    } else if ("02".equals(args[1])) {
                        System.out.println(meizhou.readSFZ());
                        return;
                    } else if ("03".equals(args[1])) {
                        System.out.println(meizhou.readSSCard());
                    }
                    return;
                } else if ("GDMZYZM".equals(args[0])) {
                    // Only mode "01" is handled, passing args[2] to readQRBaseYzm. Any other mode
                    // prints nothing.
                    GdybMeizhouController meizhou = new GdybMeizhouController();
                    if ("01".equals(args[1])) {
                        System.out.println(meizhou.readQRBaseYzm(args[2]));
                    }
                    return;
                } else if ("PharmaKeyRing".equals(args[0])) {
                    // Needs five arguments. The last four are passed unchanged, and "<data>" is
                    // prepended to the reply.
                    System.out.println("<data>" + dslPayMentController.KCardTrans(args[1], args[2], args[3], args[4]));
                    return;
                } else if ("HeiLongJB".equals(args[0])) {
                    String infoID = args[1];
                    String infoValue = args[2];
                    // 还原命令行中被替换的标记字符
                    infoValue = infoValue.replaceAll("＜/", "</").replaceAll("＞", ">").replaceAll("＜", "<").replaceAll("_SPACE", " ")
                            .replaceAll("_AMPERSAND", "&").replaceAll("_TAB", "\t");
                    System.out.println("<data>" + dslPayMentController.exeIFByteEncode(infoID, infoValue));
                    return;
                } else if ("HLJYB".equals(args[0])) {
                    // Modes "01", "03", "04" and "05" each read their own positional arguments.
                    // Any other mode prints nothing.
                    DslPayMentInterface dslPayMentInterface = new HljYbSSCDllServiceImpl();
                    String regtype = args[1];
                    if ("01".equals(regtype)) {
                        String url = args[2];
                        String data = args[3];
                        // Uses the three-argument readCardByQr2 overload, which takes a URL and a
                        // data string instead of a region code.
                        System.out.println(dslPayMentController.readCardByQr2(dslPayMentInterface, url, data));
                        return;
                    } else if ("03".equals(regtype)) {
                        String pDevInfo = args[2];
                        String sPass = args[3];
                        String verifPinFlag = args[4];
                        // The card read result begins with "<data>", as the prefix check on the
                        // next line relies on. The PIN is verified only when the read begins
                        // "<data>0" and args[4] is "1"; for example, a read of "<data>0|..." with
                        // flag "0" is printed without verification.
                        String readCardRes = dslPayMentController.readCardBysbk2(dslPayMentInterface, pDevInfo);
                        if (readCardRes.startsWith("<data>0") && "1".equals(verifPinFlag)) {
                            String verifyPinRes = dslPayMentController.iVerifyPINHeiLongJiang("3", sPass, pDevInfo);
                            // The verify result is checked without the "<data>" prefix. If it does
                            // not start with "0", it replaces the card data on output; otherwise
                            // the original read result is printed.
                            if (!verifyPinRes.startsWith("0")) {
                                System.out.println("<data>" + verifyPinRes);
                                return;
                            }
                        }
                        System.out.println(readCardRes);
                        return;
                    } else if ("04".equals(regtype)) {
                        String pDevInfo = args[2];
                        String sPass = args[3];
                        // Verifies the PIN without reading the card first, passing the same "3" as
                        // the verification in mode "03".
                        String verifyPinRes = dslPayMentController.iVerifyPINHeiLongJiang("3", sPass, pDevInfo);
                        System.out.println("<data>" + verifyPinRes);
                        return;
                    } else if ("05".equals(regtype)) {
                        String pDevInfo = args[2];
                        String oldPass = args[3];
                        String newPass = args[4];
                        // Passes the old and new PIN from args[3] and args[4]. The result is
                        // prefixed with "<data>".
                        String changePinRes = dslPayMentController.iChangePINHeiLongJiang("3", oldPass, newPass, pDevInfo);
                        System.out.println("<data>" + changePinRes);
                    }
                    return;
                } else if ("GX05".equals(args[0])) {
                    String fixmedinsCode = args[1];

                    Dispatch disp = null;
                    GxnnCom com = new GxnnCom();
                    try {
                        // If getObject fails, its exception is replaced by a new one with a fixed
                        // message. That new exception reaches the inner catch, so only that
                        // message is logged and standard output stays empty.
                        disp = GxnnCom.getObject();
                    } catch (Exception e) {

                        throw new Exception("???????????");

                    }
                    // The COM reply is printed as returned, without a "<data>" prefix.
                    String result = com.readCard(disp, fixmedinsCode);
                    System.out.println(result);

                    return;
                } else if ("HBYB".equals(args[0])) {
                    // A buffer of 50 * 1024 = 51200 bytes is shared by the card read and the PIN
                    // check below.
                    byte[] pOutInfo = new byte[50 * 1024];
                    if ("03".equals(args[1])) {
                        // Only mode "03" does anything. args[2] to args[4] are read after the
                        // native call, so a short argument list fails after the card has already
                        // been read.
                        long n = Hb_cardDll.INSTANCE.iReadCardBas(1, pOutInfo);

                        String pDevInfo = args[2];
                        String sPass = args[3];
                        String verifPinFlag = args[4];
                        String readCardRes;
                        // Both outcomes produce the same "<data>" text taken from the buffer up to
                        // its first zero byte; only the log line differs.
                        if (n == 0) {
                            logger.error("???????????????????????" + Native.toString(pOutInfo));
                            readCardRes = "<data>" + Native.toString(pOutInfo);
                        } else {
                            logger.error("??????????????????????" + Native.toString(pOutInfo));
                            readCardRes = "<data>" + Native.toString(pOutInfo);

                        }
                        if (readCardRes.startsWith("<data>0") && "1".equals(verifPinFlag)) {
                            // Verification writes into the same buffer, so once it runs the
                            // printed text is the verification output rather than the card data.
                            // Both the early return and the final print emit that same
                            // readCardRes.
                            n = Hb_cardDll.INSTANCE.iVerifyPIN(1, pOutInfo);
                            if (n == 0) {
                                readCardRes = "<data>" + Native.toString(pOutInfo);
                            } else {
                                logger.error("??????????????????????" + Native.toString(pOutInfo));
                                readCardRes = "<data>" + Native.toString(pOutInfo);

                            }
                            if (!readCardRes.startsWith("<data>0")) {
                                System.out.println(readCardRes);
                                return;
                            }
                        }

                        System.out.println(readCardRes);
                    }
                    return;
                } else if ("SXYB".equals(args[0])) {
                    // Both 1024-byte buffers are reused by whichever mode runs. The mode checks
                    // are separate if blocks, but at most one of them can match args[1].
                    byte[] errinfo = new byte[1024];
                    byte[] Retstr = new byte[1024];
                    if ("03".equals(args[1])) {
                        // A return of 0 prints the Retstr buffer. Any other value prints errinfo
                        // instead.
                        int flage = Sx_cardDll.INSTANCE.ReadSSECard_s(Retstr, errinfo);
                        if (flage == 0) {
                            logger.error("????????????????????????" + Native.toString(Retstr));
                            System.out.println("<data>" + Native.toString(Retstr));
                        } else {
                            logger.error("???????????????????????" + Native.toString(errinfo));
                            System.out.println("<data>" + Native.toString(errinfo));
                        }
                    }
                    if ("02".equals(args[1])) {
                        String idcode = args[2];
                        String psn = args[3];
                        // Mode "02" passes args[2] and args[3] to readIDcard, so it needs four
                        // arguments.
                        int flage = Sx_cardDll.INSTANCE.readIDcard(idcode, psn, Retstr, errinfo);
                        if (flage == 0) {
                            logger.error("?????????????????" + Native.toString(Retstr));
                            System.out.println("<data>" + Native.toString(Retstr));
                        } else {
                            logger.error("???????????????????" + Native.toString(errinfo));
                            System.out.println("<data>" + Native.toString(errinfo));
                        }
                    }
                    if ("01".equals(args[1])) {
                        String name = args[2];
                        String pname = args[3];
                        String fixmedinsCode = args[4];
                        String admvs = args[5];
                        // Mode "01" needs six arguments and passes args[2] to args[5] in order.
                        int flage = Sx_cardDll.INSTANCE.Certificate(name, pname, fixmedinsCode, admvs, Retstr, errinfo);
                        if (flage == 0) {
                            logger.error("???????????????????" + Native.toString(Retstr) + "error:" + Native.toString(errinfo));
                            System.out.println("<data>" + Native.toString(Retstr));
                        } else {
                            logger.error("????????????????????" + Native.toString(errinfo) + "msg:" + Native.toString(Retstr));
                            System.out.println("<data>" + Native.toString(errinfo));
                        }
                    }
                    if ("04".equals(args[1])) {
                        String xfmx = args[2];
                        String insuplc_admdvs = args[3];
                        String mdtrtarea_admvs = args[4];
                        // The first five arguments are logged before the call, so they are
                        // recorded even if the native call fails.
                        logger.error("??????????????\u03a3?" + args[0] + "," + args[1] + "," + args[2] + "," + args[3] + "," + args[4]);
                        int flage = Sx_cardDll.INSTANCE.ReadydSSECard(xfmx, insuplc_admdvs, mdtrtarea_admvs, Retstr, errinfo);
                        if (flage == 0) {
                            logger.error("???????????????" + Native.toString(Retstr));
                            System.out.println("<data>" + Native.toString(Retstr));
                        } else {
                            logger.error("?????????????????" + Native.toString(errinfo));
                            System.out.println("<data>" + Native.toString(errinfo));
                        }
                    }
                    return;
                } else if ("GDNC".equals(args[0])) {
                    if ("03".equals(args[1])) {
                        // The buffer lengths passed match the allocated sizes. The whole buffer is
                        // decoded as GBK, not just up to the first zero byte as with
                        // Native.toString, and the return code is only logged.
                        byte[] pOutBuff = new byte[2048];
                        byte[] pSignBuff = new byte[2048];
                        int nOutBuffLen = 2048;
                        int nSignBuffLen = 2048;
                        logger.error("====>readCardWithDll  ?\u7c63?????? ???\u7c63?????????ReadCardBas...");
                        int cardMsgNnum = JxCardDll.INSTANCE.ReadCardBas(pOutBuff, nOutBuffLen, pSignBuff, nSignBuffLen);
                        logger.error("====>readCardWithDll  ?\u7c63?????? ???\u7c63?????????ReadCardBas...????cardMsgNnum:" + cardMsgNnum);

                        String cardMsg = new String(pOutBuff, "GBK");
                        logger.error("====>readCardWithDll  ?\u7c63?????? ???\u7c63?????????ReadCardBas...????cardMsg:" + cardMsg);
                        System.out.println("<data>" + cardMsg);
                    }
                    if ("02".equals(args[1])) {
                        logger.error("====>readCardWithDll  ???????? ?????Init...");
                        byte[] pOutBuff = new byte[1024];
                        byte[] pSignBuff = new byte[1024];
                        int nOutBuffLen = 1024;
                        int nSignBuffLen = 1024;
                        logger.error("====>readCardWithDll  ???????? ?????? ReadSFZ...");
                        // The mode "02" buffers are half the size of mode "03". Both the zero and
                        // the non-zero return print the same decoded buffer.
                        int cardMsgNnum = JxCardDll.INSTANCE.ReadSFZ(pOutBuff, nOutBuffLen, pSignBuff, nSignBuffLen);
                        String cardMsg = new String(pOutBuff, "GBK");
                        logger.error("====>readCardWithDll  ???????? ??????ReadSFZ...????cardMsgNnum:" + cardMsgNnum);

                        if (cardMsgNnum == 0) {
                            logger.error("====>readCardWithDll  ???????? ??????ReadSFZ...????cardMsg:" + cardMsg);
                            System.out.println("<data>" + cardMsg);
                            return;
                        }
                        System.out.println("<data>" + cardMsg);
                    }
                    return;
                } else if ("JXGZ".equals(args[0])) {
                    // No mode check is made here: args[1] goes straight to GetCert as the
                    // certificate type, and five arguments are required.
                    String mdtrt_cert_type = args[1];
                    String fixmedins_code = args[2];
                    String ak = args[3];
                    String sk = args[4];
                    byte[] retMsg = new byte[1024];
                    byte[] errMsg = new byte[2048];

                    int readcardflag = JxGzCardDll.INSTANCE.GetCert(ak, sk, fixmedins_code, mdtrt_cert_type, retMsg, errMsg);
                    // A return of 0 prints retMsg decoded as GBK. Any other value prints errMsg,
                    // which has twice the capacity.
                    if (readcardflag == 0) {
                        String cardMsg = new String(retMsg, "GBK");
                        logger.error("====>???????????????:" + cardMsg);
                        System.out.println("<data>" + cardMsg);
                        return;
                    }
                    String cardMsg = new String(errMsg, "GBK");
                    logger.error("====>???????????????!:" + cardMsg);
                    System.out.println("<data>" + cardMsg);
                    return;
                } else if ("CQYB".equals(args[0])) {
                    // Needs eight arguments, and a ninth for mode "02". args[5] and args[6] serve
                    // both as the operator and as the place-point ID and name below.
                    String fixmedins_code = args[2];
                    String mdtrtarea_admvs = args[4];
                    String fixmedins_name = args[3];
                    String userid = args[5];
                    String username = args[6];
                    String sign_no = args[7];
                    // The same BaseInfo is wrapped by the request in whichever of the three modes
                    // runs.
                    BaseInfo info = new BaseInfo(); // 基础接口参数
                    info.setFixmedins_code(fixmedins_code); // 定点医药机构编号
                    info.setFixmedins_name(fixmedins_name); // 定点医药机构名称
                    info.setMdtrtarea_admvs(mdtrtarea_admvs);
                    info.setRecer_sys_code("YBXT");
                    info.setOpter_type("1"); // 操作员类别
                    info.setOpter(userid); // 操作员ID
                    info.setOpter_name(username); // 操作员姓名
                    info.setPlacepointid(userid);
                    info.setPlacepointname(username);
                    info.setSign_no(sign_no);
                    JSONObject output1 = null;
                    if ("01".equals(args[1])) {
                        // Any failure in this mode, including an unparsable DLL reply, is caught
                        // and logged here and leaves standard output empty.
                        try {
                            String orgId = info.getMerchantNo();//商户号
                            String operatorId = userid;//操作员编号
                            String operatorName = username;//操作员姓名
                            String officeId = userid;//科室编号
                            String officeName = username;//科室名称
                            String businessType = "02121";
                            String deviceType = "";//终端类型
                            //发送报文
                            BaseComRequest<Object> request = new BaseComRequest<>(info);
                            request.setInfno(XYBCore_Types.YBTYPE_1162); // 交易编号 *
                            // The message ID is the institution code, then the value from
                            // getyyyyMMddHHmmss, then "0001". Mode "02" uses "2" as the suffix
                            // instead.
                            String msgid = fixmedins_code + ZSYBHttpUtils.getyyyyMMddHHmmss() + "0001";

                            request.setMsgid(msgid); // 流水号 *

                            //构建参数对象
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("orgId", orgId);//商户号
                            map1.put("businessType", businessType);
                            map1.put("operatorId", operatorId);//操作员编号
                            map1.put("operatorName", operatorName);//操作员姓名
                            map1.put("officeId", officeId);//科室编号
                            map1.put("officeName", officeName);//科室名称
                            map1.put("deviceType", deviceType);//终端类型

                            HashMap<String, Object> m = new HashMap<>();
                            m.put("data", map1);
                            request.setInput(m); // 入参

                            //组装信息
                            String typename = XYBCore_Types.getYBTypeName(request.getInfno());
                            // WriteMapNullValue keeps null fields in the JSON.
                            // WriteNullStringAsEmpty writes null strings as "", and
                            // WriteNullNumberAsZero writes null numbers as 0, so every field
                            // appears in the request.
                            String requestJson = JSON.toJSONString(request, SerializerFeature.WriteMapNullValue,
                                    SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.WriteNullNumberAsZero);
                            logger.error(typename + "?????????" + requestJson);
                            //调用DLL
                            String result = XYBdllCallBack_T.getNeusoftDllData(requestJson, 2048);

                            logger.error(typename + "????????" + result);

                            //错误信息处理
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            String infcode = jsonObject.getString("infcode");
                            String err_msg = jsonObject.getString("err_msg");
                            // Success prints the "output" object. Failure prints the type name
                            // followed by err_msg, and control then reaches the branch's final
                            // return because no other mode test matches "01".
                            if ("0".equals(infcode)) {
                                output1 = jsonObject.getJSONObject("output");//返回的具体信息
                                System.out.println("<data>" + output1.toString());
                                return;
                            } else {//错误信息处理
                                System.out.println("<data>" + typename + "????" + err_msg);
                            }
                        } catch (Exception e) {
                            logger.error(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    if ("02".equals(args[1])) {
                        // args[8] is sent as the certificate number, with certificate type "02".
                        String cardno = args[8];
                        InPersonData inPersonData = new InPersonData();
                        BaseComRequest<InPersonData> request = new BaseComRequest<>(info);
                        request.setInfno(XYBCore_Types.YBTYPE_1101); // 交易编号 *
                        String seqNumber_peo = "2";//请求流水
                        String msgid = fixmedins_code + ZSYBHttpUtils.getyyyyMMddHHmmss() + seqNumber_peo;
                        request.setMsgid(msgid); // 流水号 *
                        inPersonData.setMdtrt_cert_type("02");//凭证类型
                        inPersonData.setMdtrt_cert_no(cardno);//证件号
                        //构造请求参数
                        HashMap<String, InPersonData> map1 = new HashMap<>();
                        map1.put("data", inPersonData);
                        request.setInput(map1); // 入参
                        //组装信息
                        String typename = XYBCore_Types.getYBTypeName(request.getInfno());
                        String requestJson = JSON.toJSONString(request, SerializerFeature.WriteMapNullValue,
                                SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.WriteNullNumberAsZero);
                        logger.error(typename + "?????????" + requestJson);

                        //调用DLL
                        String result = XYBdllCallBack_T.getNeusoftDllData(requestJson);

                        logger.error(typename + "????????" + result);

                        // This mode has no local try, so an unparsable reply is caught by the main
                        // handler and nothing is printed.
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String infcode = jsonObject.getString("infcode");
                        if ("0".equals(infcode)) {

                            output1 = jsonObject.getJSONObject("output");//返回的具体信息
                            System.out.println("<data>" + output1.toString());
                        } else {
                            // Both the err_msg and errmsg keys are logged. fastjson's getString
                            // returns null for a missing key, and a null concatenates as "null".
                            logger.error(typename + "????" + jsonObject.getString("err_msg") + jsonObject.getString("errmsg"));
                            System.out.println("<data>" + typename + "????" + jsonObject.getString("err_msg"));
                        }
                    }
                    if ("03".equals(args[1])) {
                        // Mode "03" sends an empty input map with its own transaction number.
                        BaseComRequest<Object> request = new BaseComRequest<>(info);
                        request.setInfno(XYBCore_Types.YBTYPE_1161); // 交易编号 *
                        String msgid = fixmedins_code + ZSYBHttpUtils.getyyyyMMddHHmmss() + "0001";
                        request.setMsgid(msgid); // 流水号 *
                        HashMap<String, Object> map1 = new HashMap<>();
                        request.setInput(map1);//请求内容
                        String typename = XYBCore_Types.getYBTypeName(request.getInfno());
                        String requestJson = JSON.toJSONString(request, SerializerFeature.WriteMapNullValue,
                                SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.WriteNullNumberAsZero);
                        logger.error(typename + "?????????" + requestJson);
                        //调用DLL
                        String result = XYBdllCallBack_T.getNeusoftDllData(requestJson, 2048);

                        logger.error(typename + "????????" + result);

                        //错误信息处理
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        String infcode = jsonObject.getString("infcode");
                        String errmsg = jsonObject.getString("err_msg");
                        if ("0".equals(infcode)) {
                            output1 = jsonObject.getJSONObject("output");//返回的具体信息
                            System.out.println("<data>" + output1.toString());
                            return;
                        } else {
                            logger.error(typename + "????" + errmsg);
                            System.out.println("<data>" + typename + "????" + errmsg);
                        }
                    }
                    return;
                } else if ("HAINANYB".equals(args[0])) {
                    if ("03".equals(args[1])) {
                        // Because props is the live property set, the logs before and after
                        // addLibraryDir show the path with and without the added "jre\\bin".
                        logger.error("????????????\u00b7???\u0431?1??" + props.getProperty("java.library.path"));
                        // Runs before the first HaiNan_SSCard call in this branch, so the extended
                        // path is in place for it.
                        addLibraryDir("jre\\bin");
                        logger.error("????????????\u00b7???\u0431?2??" + props.getProperty("java.library.path"));
                        String input = "??????";
                        // args[2] to args[4] configure the reader. A result of "0" (case ignored)
                        // changes only the log line, and the read below runs either way.
                        String result = HaiNan_SSCard.SetConfig(args[2], args[3], args[4]);
                        if ("0".equalsIgnoreCase(result)) {
                            logger.error("????????????????????????" + result);
                        } else {
                            logger.error("??????????????????????" + result);
                        }

                        // The argument is args[5], an underscore, then the fixed input string.
                        // Whether the result starts with "11" only changes the log line; the same
                        // text is printed either way.
                        result = HaiNan_SSCard.RCBasAuthen(args[5] + "_" + input);
                        if (result.startsWith("11")) {
                            logger.error("???????????????????????" + result);
                            System.out.println("<data>" + result);
                        } else {
                            logger.error("????????????????????" + result);
                            System.out.println("<data>" + result);
                        }

                    }
                    if ("01".equals(args[1])) {//二维码

                        // Mode "01" follows the same URL-and-data QR path as HLJYB mode "01", but
                        // with the HAINANYB service implementation.
                        DslPayMentInterface dslPayMentInterface = new HaiNanYbSSCDllServiceImpl();
                        String url = args[2];
                        String data = args[3];
                        // The two millisecond timestamps around the call record its duration in
                        // the log.
                        logger.error("????DLL 111:" + System.currentTimeMillis());
                        System.out.println(dslPayMentController.readCardByQr2(dslPayMentInterface, url, data));
                        logger.error("????DLL 9999:" + System.currentTimeMillis());
                    }
                    return;
                } else if ("XINJIANG".equals(args[0])) {
                    if ("03".equals(args[1])) {
                        // A result of "-1" changes only the log line. The same "<data>" text is
                        // printed either way.
                        String result = Xinjiang_SSCard.RCBasAuthen(args[2], args[3]);
                        if (!"-1".equals(result)) {
                            logger.error("??????????????????????" + result);
                            System.out.println("<data>" + result);
                        } else {
                            logger.error("???????????????????" + result);
                            System.out.println("<data>" + result);
                        }
                    }
                    return;
                } else if ("XINJIANGBT".equals(args[0])) {
                    // retstrInfo is reused: Init writes into it and ReadCardBas overwrites it.
                    // Both buffers hold 8192 bytes.
                    byte[] retstrInfo = new byte[8192];
                    byte[] pBusiCardInfo = new byte[8192];
                    if ("03".equals(args[1])) {
                        // args[2] goes to Init. A non-zero code prints "<data>-1|" followed by the
                        // buffer text and ends the branch before any card read.
                        int code = XinJiang_BT_SSCcardDll.INSTANCE.Init(args[2], retstrInfo);
                        if (code != 0) {
                            logger.error("????????????????\u7c63????????" + new String(retstrInfo));
                            System.out.println("<data>-1|" + new String(retstrInfo));
                            return;
                        }
                        code = XinJiang_BT_SSCcardDll.INSTANCE.ReadCardBas(retstrInfo, pBusiCardInfo);
                        // new String uses the platform charset, and trim drops every leading and
                        // trailing character at or below U+0020, zero included. For example,
                        // "0|ABC" followed by 8187 zero bytes becomes "0|ABC".
                        String retstr = new String(retstrInfo).trim();
                        String pBusiCardstr = new String(pBusiCardInfo).trim();
                        // Failure prints "<data>-1|" followed by the business info and then
                        // retstr. Success prints "<data>0|" followed by retstr and then the
                        // business info, so the two parts appear in opposite order.
                        if (code != 0) {
                            logger.error("?????????????\u7c63????????" + pBusiCardstr + retstr);
                            System.out.println("<data>-1|" + pBusiCardstr + retstr);
                        } else {
                            logger.error("?????????????\u7c63??????????" + retstr + pBusiCardstr);
                            System.out.println("<data>0|" + retstr + pBusiCardstr);
                        }
                    }
                    if ("01".equals(args[1])) {
                        // The native call returns its status as a string. "0000" changes only the
                        // log line, and the buffer text is printed either way.
                        String flage = XinJiangBT_ECcardDll.INSTANCE.NationEcTrans(args[2], args[3], retstrInfo);
                        String out = Native.toString(retstrInfo).trim();
                        if ("0000".equals(flage)) {
                            logger.error("?????????????????????" + out);
                            System.out.println("<data>" + out);
                        } else {
                            logger.error("??????????????????????" + out);
                            System.out.println("<data>" + out);
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                // Only the message is logged, and the stack trace goes to standard error. Standard
                // output gets nothing from the failed branch.
                logger.error(e.getMessage());
                e.printStackTrace();
                return;
            }
        } catch (Exception ae) {
            // Reached only by failures outside the inner try, which means the property logging. It
            // prints the exception's text and then "<data>-1|".
            logger.error(ae.getMessage());
            System.out.println(ae);
            System.out.println("<data>-1|");
            return;

        }

    }

    // 通过反射把目录加入本地库搜索路径，并清空 sys_paths 使其重新读取
    private static void addLibraryDir(String libraryPath) throws Exception {
        // Relies on ClassLoader declaring the private static fields usr_paths and sys_paths. If
        // getDeclaredField or setAccessible fails, the exception propagates to main's inner
        // handler.
        Field userPathsField = ClassLoader.class.getDeclaredField("usr_paths");
        userPathsField.setAccessible(true);
        String[] paths = (String[]) userPathsField.get(null);
        StringBuilder sb = new StringBuilder();
        // Rebuilds the list, dropping any entry equal to libraryPath and then appending
        // libraryPath once at the end. For example, ["C:\\a", "jre\\bin"] with "jre\\bin" gives
        // "C:\\a;jre\\bin".
        for (int i = 0; i < paths.length; i++) {
            if (libraryPath.equals(paths[i]))
                continue;
            sb.append(paths[i]).append(';');
        }
        sb.append(libraryPath);
        // The entries are joined with ';', the Windows path separator, and the result replaces the
        // java.library.path property.
        System.setProperty("java.library.path", sb.toString());
        Field sysPathsField = ClassLoader.class.getDeclaredField("sys_paths");
        sysPathsField.setAccessible(true);
        sysPathsField.set(null, null);
    }

}
