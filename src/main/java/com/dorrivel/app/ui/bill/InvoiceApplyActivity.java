/*
 * Screen where a user applies for a receipt, a personal invoice or a company invoice for one
 * order, and picks delivery by phone, by email or by QR code. onCreate reads the room, community
 * and order extras from the Intent. When room data is present, header choices load from
 * PropertyAPI into a single-select list; without room data, the user types a header name instead.
 * The click handler switches type and delivery mode, then checks the input before calling receipt,
 * invoice or invoiceQrCode. On success each shows a dialog that cannot be cancelled, whose button
 * sets result 990 and finishes; the QR path also draws the returned text as a QR bitmap with a
 * logo.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.dorrivel.R;
import com.dorrivel.app.api.PropertyAPI;
import com.dorrivel.app.api.callback.ModelCallBackNew;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.InvoiceHeaderBean;
import com.dorrivel.app.ui.bill.adapter.InvoiceHeadAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 开票申请页面
 */
public class InvoiceApplyActivity extends BaseActivity {
    /**
     * Filled by xUtils view injection from the layout ids; the methods below read these views
     * without null checks, starting with setInvoiceType in onCreate.
     */
    @ViewInject(R.id.header_title)
    TextView header_title;
    @ViewInject(R.id.tv_sj)
    TextView tv_sj;
    @ViewInject(R.id.tv_gp)
    TextView tv_gp;
    @ViewInject(R.id.tv_qp)
    TextView tv_qp;
    @ViewInject(R.id.rv_invoice)
    RecyclerView rv_invoice;
    @ViewInject(R.id.rb_tel)
    ImageView rb_tel;
    @ViewInject(R.id.rb_mail)
    ImageView rb_mail;
    @ViewInject(R.id.rb_qr)
    ImageView rb_qr;
    @ViewInject(R.id.img_tel_del)
    ImageView img_tel_del;
    @ViewInject(R.id.et_tel)
    EditText et_tel;
    @ViewInject(R.id.img_mail_del)
    ImageView img_mail_del;
    @ViewInject(R.id.et_mail)
    EditText et_mail;
    @ViewInject(R.id.rl_qp)
    RelativeLayout rl_qp;
    @ViewInject(R.id.et_pro_name)
    EditText et_pro_name;
    @ViewInject(R.id.et_num_name)
    EditText et_num_name;
    @ViewInject(R.id.ll_qr)
    LinearLayout ll_qr;
    @ViewInject(R.id.rl_lk)
    RelativeLayout rl_lk;
    @ViewInject(R.id.tv_lk)
    TextView tv_lk;
    @ViewInject(R.id.et_lk)
    EditText et_lk;
    @ViewInject(R.id.view_lk)
    View view_lk;
    /**
     * The same list instance is handed to InvoiceHeadAdapter, so edits here followed by
     * notifyDataSetChanged refresh the rows; checkIndex points into it.
     */
    private List<InvoiceHeaderBean> lists = new ArrayList<>();
    /**
     * Changed only through setInvoiceType, which also restyles the three type tabs and shows or
     * hides the matching input blocks.
     */
    private int invoiceType = 1;//1 收据 2个票 3企票
    /**
     * Written only by setSendType, whose argument does not equal the stored value: setSendType(0)
     * stores 1 (phone), setSendType(1) stores 0 (email), setSendType(2) stores 2 (QR).
     */
    private int sendType = 1;//发送方式 0 邮件 1 电话 2 二维码
    private InvoiceHeadAdapter headAdapter;
    /**
     * Decided once in onCreate from the room extras and never changed later; it picks between the
     * header list and the typed header (rl_lk).
     */
    private int userType = 1;//临时客商与租客 0 临时客商 1租客
    // 匹配邮箱验证,匹配规则：xx@[数字].数字.数字.或[数字]或[数字]/都行;xx@xx.xx[字母].字母
    public static final String REGEX_EMAIL = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

    /**
     * Intent extras; roomName and communityName also build the caption of the QR dialog.
     */
    private String roomId;
    private String roomName;
    private String communityId;
    private String communityName;
    /**
     * Order id passed unchanged to all three PropertyAPI submit calls.
     */
    private String id;

    /**
     * Sent with every submit; for a temporary customer with no name it is replaced by "临时客商" in
     * onCreate.
     */
    private String targetObjName;

    /**
     * Read with default 0 when the extra is absent and passed to every submit call.
     */
    private int orderType;
    /**
     * Header name sent to the API; for tenants it is taken from the checked list item, and on
     * apply it is read again from the list or from et_lk.
     */
    private String invoiceHeader = "";
    /**
     * Position of the checked header; the default 0 matches getData, which checks the first item.
     */
    private int checkIndex = 0;

    /**
     * Extras are read before setInvoiceType(1) because that method reads userType to decide
     * whether the header list or the typed header is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_apply);
        Intent intent = getIntent();
        roomId=intent.getStringExtra("roomId");
        roomName=intent.getStringExtra("roomName");
        communityName=intent.getStringExtra("CommunityName");
        communityId=intent.getStringExtra("communityId");
        // Temporary customer only when both roomId and roomName are null or empty; a single room
        // value is enough to load headers.
        if ((roomId==null||roomId.isEmpty())&&(roomName==null||roomName.isEmpty())){
            userType=0;//临时客商
        }
        id=intent.getStringExtra("id");
        targetObjName=intent.getStringExtra("targetObjName");
        orderType=intent.getIntExtra("orderType",0);
        // Initial state is receipt type with phone delivery, since setSendType(0) stores sendType
        // 1.
        setInvoiceType(1);
        setSendType(0);
        headAdapter = new InvoiceHeadAdapter(this, lists);
        rv_invoice.setLayoutManager(new LinearLayoutManager(this));
        rv_invoice.setAdapter(headAdapter);
        // Makes the list single-select: a tap on the checked row does nothing, any other tap
        // clears all other rows, records the index and name, and copies the row's phone into
        // et_tel (empty when null).
        headAdapter.setItemCalllBack(new InvoiceHeadAdapter.CheckItemCallBack() {
            @Override
            public void ItemData(int position) {
                if (lists.get(position).isCheck()){
                    return;
                }
                for (int j=0;j<lists.size();j++){
                    if (j == position) {
                        lists.get(j).setCheck(true);
                        checkIndex=position;
                        invoiceHeader = lists.get(j).getName();
                        et_tel.setText(lists.get(j).getPhone() != null ? lists.get(j).getPhone() : "");
                    } else
                        lists.get(j).setCheck(false);
                }

                headAdapter.notifyDataSetChanged();
            }
        });
        // Tenants fetch their headers; temporary customers see the editable header block,
        // prefilled with the name in both the label and the edit box.
        if (userType==1){
            getData();
        }else {
            rv_invoice.setVisibility(View.GONE);
            rl_lk.setVisibility(View.VISIBLE);
            if(targetObjName == null|| targetObjName.isEmpty()) {
                targetObjName = "临时客商";
            }

            tv_lk.setText(targetObjName);
            et_lk.setText(targetObjName);
        }

    }

    /**
     * 获取发票抬头数据
     */
    private void getData() {
        // Cleared before the request so that a repeated call does not stack duplicate headers.
        lists.clear();
        loadingShow();
        new PropertyAPI().invoiceHeader(roomId, communityId, new ModelListCallBack<InvoiceHeaderBean>() {
                @Override
                public void callBack(int code, String message, List<InvoiceHeaderBean> info) {
                    // The spinner is hidden before the code check, so it also goes away on
                    // failure, where the server message is toasted.
                    loadingHidden();
                    if (code == 200) {
                        lists.addAll(info);
                        // When the server returns no headers, one blank entry is added so that
                        // index 0 and checkIndex stay valid; its empty name then blocks receipt
                        // and personal invoice submits with "请填写发票抬头".
                        if (lists.size()<=0){
                            InvoiceHeaderBean emptyHeader=new InvoiceHeaderBean();
                            emptyHeader.setName("");
                            emptyHeader.setPhone("");
                            emptyHeader.setRoomName("");
                            lists.add(emptyHeader);
                        }
                            // The first header starts checked, in line with checkIndex 0, and its
                            // name and phone become the defaults.
                            lists.get(0).setCheck(true);
                        invoiceHeader = lists.get(0).getName();
                        et_tel.setText(lists.get(0).getPhone() != null ? lists.get(0).getPhone() : "");
                        headAdapter.notifyDataSetChanged();
                    }else {
                        toast(message);
                    }
                }
            });
    }


    /**
     * xUtils binds these view ids to this handler, so each id listed here needs a case below to
     * have any effect.
     */
    @Event({R.id.ll_tel, R.id.ll_mail, R.id.ll_qr, R.id.img_tel_del, R.id.img_mail_del, R.id.tv_sj, R.id.tv_gp, R.id.tv_qp, R.id.bt_apply,R.id.tv_change})
    private void onClick(View view) {
        switch (view.getId()) {
            // Receipts and personal invoices cannot use QR delivery, so a QR choice falls back to
            // phone (setSendType(0) stores 1).
            case R.id.tv_sj://收据
                setInvoiceType(1);
                if (sendType == 2) {
                     setSendType(0);
                }
                break;
            case R.id.tv_gp://个票
                setInvoiceType(2);
                if (sendType == 2) {
                    setSendType(0);
                }
                break;
            // Company type keeps the current delivery mode, including QR.
            case R.id.tv_qp://企票
                setInvoiceType(3);
                break;
            case R.id.ll_tel://电话
                setSendType(0);
                break;
            case R.id.ll_mail://邮箱
                setSendType(1);
                break;
            case R.id.ll_qr://二维码
                setSendType(2);
                break;
            case R.id.img_tel_del:
                et_tel.setText("");
                break;
            case R.id.img_mail_del:
                et_mail.setText("");
                break;
            // Swaps the read-only header label for the edit box so a temporary customer can change
            // the header name.
            case R.id.tv_change:
                tv_lk.setVisibility(View.INVISIBLE);
                et_lk.setVisibility(View.VISIBLE);
                et_lk.requestFocus();
                view_lk.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_apply://申请
                String proName = et_pro_name.getText().toString();
                String numName = et_num_name.getText().toString();
                String phone = et_tel.getText().toString();
                String email = et_mail.getText().toString();
                // Company invoice with QR delivery skips every check below and only asks the
                // server for a QR code.
                if (invoiceType == 3 && sendType == 2) {//企票时选中获取二维码
                    invoiceQrCode();
                    return;
                }
                // The header is read again at submit time: from the edit box for temporary
                // customers, or from the checked row (empty if the list is empty) for tenants.
                if (userType==0){
                    invoiceHeader = et_lk.getText().toString();
                }else {
                    invoiceHeader=lists.isEmpty() ? "" : lists.get(checkIndex).getName();
                }
                // A header is required only for types 1 and 2; company invoices send a company
                // name and a tax id instead.
                if ((invoiceType == 1 || invoiceType == 2) && invoiceHeader.isEmpty()) {
                    toast("请填写发票抬头");
                    return;
                }

                // Company name and taxpayer id must both be filled before a company invoice is
                // sent by phone or email.
                if (invoiceType == 3 && sendType != 2) {
                    if (proName.isEmpty()) {
                        toast("请填写企业名称");
                        return;
                    }
                    if (numName.isEmpty()) {
                        toast("请输入纳税人识别号");
                        return;
                    }
                }
                // sendType 1 is phone delivery, so only the phone box is required. Example:
                // tapping ll_tel calls setSendType(0), which stores 1, so an empty et_tel stops
                // here.
                if (sendType == 1 && phone.isEmpty()) {
                    toast("请填写电话");
                    return;
                }
                // sendType 0 is email delivery: the address must be non-empty and then match
                // REGEX_EMAIL as a whole.
                if (sendType == 0 && email.isEmpty()) {
                    toast("请填写邮箱地址");
                    return;
                }
                if (sendType == 0 && !isEmail(email)) {
                    toast("邮箱格式不正确");
                    return;
                }

                // Type 1 goes to the receipt endpoint; types 2 and 3 share invoice().
                if (invoiceType == 1) {//收据申请
                    receipt();
                } else {
                    invoice();
                }
                break;
        }
    }

    /**
     * 匹配电子邮箱，true是
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        // Pattern.matches needs the whole string to match, so extra text around a valid address
        // fails.
        return (Pattern.matches(REGEX_EMAIL, email));
    }

    /**
     * 收据
     */
    private void receipt() {
        // Only the active channel's value is sent and the other is blank; company name and tax id
        // are always blank for receipts.
        loadingShow();
        new PropertyAPI().receipt(communityId, id, invoiceHeader, sendType == 1 ? et_tel.getText().toString() : "", sendType == 0 ? et_mail.getText().toString() : "",
                "", "", sendType, invoiceType, targetObjName, orderType,new ModelCallBackNew<String>() {
            @Override
            public void callBackFinish() {

            }

            @Override
            public void callBack(int code, String message, String data) {
                loadingHidden();
                // The dialog cannot be closed by back or an outside touch, so its button is the
                // only exit, and it reports result 990 to the caller before finishing.
                if(code == 200) {
                    View view = View.inflate(getActivity(), R.layout.dialog_bill_result, null);
                    CentreDialog centreDialog = new CentreDialog(getActivity(), view);
                    centreDialog.setCancelable(false);
                    centreDialog.setCanceledOnTouchOutside(false);
                    centreDialog.show();
                    TextView tv_result = view.findViewById(R.id.tv_dialog_bill_result);
                    TextView tv_content = view.findViewById(R.id.tv_dialog_bill_content);
                    tv_content.setText("开票申请提交成功!");
                    tv_content.setGravity(Gravity.CENTER);
                    tv_result.setText("返回");
                    tv_result.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            centreDialog.dismiss();
                            setResult(990);
                            finish();
                        }
                    });
                } else {
                    toast(message);
                }
            }
        });
    }



    /**
     * 发票
     */
    private void invoice() {
        loadingShow();


        // Company invoices send a blank header and pass the typed company name and tax id;
        // personal invoices do the reverse. As in receipt(), only the chosen phone or email is
        // filled.
        new PropertyAPI().invoice(communityId, id, invoiceType == 3 ? "" : invoiceHeader, sendType == 1 ? et_tel.getText().toString() : "", sendType == 0 ? et_mail.getText().toString() : "",
                invoiceType == 3 ? et_pro_name.getText().toString() : "", invoiceType == 3 ? et_num_name.getText().toString() : "", sendType, invoiceType, targetObjName, orderType,new ModelCallBackNew<String>() {
                    @Override
                    public void callBackFinish() {

                    }

                    @Override
                    public void callBack(int code, String message, String data) {
                        loadingHidden();
                        // Same success dialog and result 990 as receipt(); on failure the server
                        // message is toasted and the screen stays open.
                        if(code == 200) {
                            View view = View.inflate(getActivity(), R.layout.dialog_bill_result, null);
                            CentreDialog centreDialog = new CentreDialog(getActivity(), view);
                            centreDialog.setCancelable(false);
                            centreDialog.setCanceledOnTouchOutside(false);
                            centreDialog.show();
                            TextView tv_result = view.findViewById(R.id.tv_dialog_bill_result);
                            TextView tv_content = view.findViewById(R.id.tv_dialog_bill_content);
                            tv_content.setText("开票申请提交成功!");
                            tv_content.setGravity(Gravity.CENTER);
                            tv_result.setText("返回");
                            tv_result.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    centreDialog.dismiss();
                                    setResult(990);
                                    finish();
                                }
                            });
                        } else {
                            toast(message);
                        }
                    }
                });
    }

    /**
     * 获取开企票二维码
     */
    private void invoiceQrCode() {
        loadingShow();
        // Reached only for type 3 with sendType 2, so header, phone and email are all sent blank
        // and the company fields go as typed, even if empty.
        new PropertyAPI().invoiceQrCode(communityId, id, invoiceType == 3 ? "" : invoiceHeader, sendType == 1 ? et_tel.getText().toString() : "", sendType == 0 ? et_mail.getText().toString() : "",
                invoiceType == 3 ? et_pro_name.getText().toString() : "", invoiceType == 3 ? et_num_name.getText().toString() : "", sendType, invoiceType, targetObjName, orderType,new ModelCallBackNew<String>() {
                    @Override
                    public void callBackFinish() {

                    }

                    @Override
                    public void callBack(int code, String message, String data) {
                        loadingHidden();
                        if(code == 200) {
                            // data is the text to encode; a 200 reply with null data counts as
                            // failure and shows "未获取到二维码".
                            if (data != null){
                                View view = View.inflate(getActivity(), R.layout.dialog_bill_invoice_qrcode, null);
                                CentreDialog centreDialog = new CentreDialog(getActivity(), view);
                                centreDialog.setCancelable(false);
                                centreDialog.setCanceledOnTouchOutside(false);
                                centreDialog.show();

                                TextView tv_result = (TextView) view.findViewById(R.id.tv_dialog_bill_result);
                                ImageView iv_qrcode = (ImageView) view.findViewById(R.id.img_qr);
                                TextView tv_content = view.findViewById(R.id.tv_dialog_bill_content);
                                // The app logo is drawn at the centre of a 700-pixel code; if
                                // encoding fails the bitmap is null and the image view keeps its
                                // layout image.
                                Bitmap Logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_desktop);
                                Bitmap bitmap = createQRCodeWithLogo(data, 700, Logo);
                                if (bitmap != null){
                                    iv_qrcode.setImageBitmap(bitmap);
                                }
                                // The caption names the room for tenants and targetObjName for
                                // temporary customers, each after the community name.
                                if (userType==1) {
                                    tv_content.setText(communityName + roomName + "电子企票申请二维码，请展示或截屏分享该码。业主扫码自行申请企业发票");
                                }else {
                                    tv_content.setText(communityName + targetObjName + "电子企票申请二维码，请展示或截屏分享该码。业主扫码自行申请企业发票");
                                }
                                tv_result.setText("返回");
                                tv_result.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        centreDialog.dismiss();
                                        setResult(990);
                                        finish();
                                    }
                                });
                            }else {
                                toast("未获取到二维码");
                            }
                        } else {
                            toast(message);
                        }
                    }
                });
    }

    /**
     * 1收据 2个票 3企票
     *
     * @param type
     */
    private void setInvoiceType(int type) {
        // Each case stores the type, sets the header title, marks the chosen tab with the checked
        // background and #ff5300 text while the others turn black, and shows the blocks for that
        // type. Any other value changes nothing.
        switch (type) {
            case 1:
                invoiceType = 1;
                header_title.setText("收据抬头");
                tv_sj.setBackgroundResource(R.drawable.bg_invoice_type_checked);
                tv_gp.setBackgroundResource(R.drawable.bg_invoice_type);
                tv_qp.setBackgroundResource(R.drawable.bg_invoice_type);
                tv_sj.setTextColor(Color.parseColor("#ff5300"));
                tv_gp.setTextColor(Color.parseColor("#000000"));
                tv_qp.setTextColor(Color.parseColor("#000000"));
                rl_qp.setVisibility(View.GONE);
                // For temporary customers the header list is not shown again; it stays GONE from
                // onCreate while the typed header block is shown.
                if (userType==1) {
                    rv_invoice.setVisibility(View.VISIBLE);
                    rl_lk.setVisibility(View.GONE);
                }else {
                    rl_lk.setVisibility(View.VISIBLE);
                }
                ll_qr.setVisibility(View.GONE);
                break;
            case 2:
                invoiceType = 2;
                header_title.setText("个票抬头");
                tv_sj.setBackgroundResource(R.drawable.bg_invoice_type);
                tv_gp.setBackgroundResource(R.drawable.bg_invoice_type_checked);
                tv_qp.setBackgroundResource(R.drawable.bg_invoice_type);
                tv_sj.setTextColor(Color.parseColor("#000000"));
                tv_gp.setTextColor(Color.parseColor("#ff5300"));
                tv_qp.setTextColor(Color.parseColor("#000000"));
                rl_qp.setVisibility(View.GONE);
                if (userType==1) {
                    rv_invoice.setVisibility(View.VISIBLE);
                    rl_lk.setVisibility(View.GONE);
                }else {
                    rl_lk.setVisibility(View.VISIBLE);
                }
                ll_qr.setVisibility(View.GONE);
                break;
            // Company type hides both header inputs, shows the company name and tax id fields, and
            // shows the QR option.
            case 3:
                invoiceType = 3;
                header_title.setText("企票抬头");
                tv_sj.setBackgroundResource(R.drawable.bg_invoice_type);
                tv_gp.setBackgroundResource(R.drawable.bg_invoice_type);
                tv_qp.setBackgroundResource(R.drawable.bg_invoice_type_checked);
                tv_sj.setTextColor(Color.parseColor("#000000"));
                tv_gp.setTextColor(Color.parseColor("#000000"));
                tv_qp.setTextColor(Color.parseColor("#ff5300"));
                rv_invoice.setVisibility(View.GONE);
                rl_qp.setVisibility(View.VISIBLE);
                rl_lk.setVisibility(View.GONE);
                ll_qr.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置发送方式监听 0电话 1邮件 2二维码
     *
     * @param type 发送方式类型
     */
    private void setSendType(int type) {
        // Stores a different value from the argument (see sendType) and marks the selected icon
        // for the chosen mode while clearing the other two.
        switch (type) {
            case 0:
                sendType = 1;
                rb_tel.setSelected(true);
                rb_mail.setSelected(false);
                rb_qr.setSelected(false);
                break;
            case 1:
                sendType = 0;
                rb_tel.setSelected(false);
                rb_mail.setSelected(true);
                rb_qr.setSelected(false);
                break;
            case 2:
                sendType = 2;
                rb_tel.setSelected(false);
                rb_mail.setSelected(false);
                rb_qr.setSelected(true);
                break;
        }
    }

    /**
     * 根据内容，生成二维码，并添加logo
     *
     * @param content    二维码文本
     * @param qrcodeSize 二维码大小
     * @param logoBm     二维码LOGO
     * @return 返回生成的二维码bitmap
     */
    private Bitmap createQRCodeWithLogo(String content, int qrcodeSize, Bitmap logoBm) {
        // Encodes the text, scales the logo to a square of 2 * qrcodeSize / 10 pixels, then builds
        // an ARGB pixel array in which the centre square holds logo pixels and all other cells are
        // black or white modules. Example: size 700 gives halfQRSize 70, a 140x140 logo and centre
        // (350, 350).
        try {
            //按照设置的大小和内容，生成BitMatrix（位矩阵对象）
            int halfQRSize = qrcodeSize / 10;// LOGO宽度的一半
            // UTF-8 lets non-ASCII text be encoded. Level H is the highest QR error correction
            // level, which helps the code stay readable while the logo covers its centre.
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, qrcodeSize, qrcodeSize, hst);
            // logo大小为二维码整体大小的1/5
            int width = bitMatrix.getWidth();
            // The matrix is requested at qrcodeSize on both sides; its actual size gives the
            // centre point for the logo.
            int height = bitMatrix.getHeight();
            int x = width / 2;
            int y = height / 2;

            Matrix m = new Matrix();
            // Scale factors that stretch or shrink the logo to exactly 2 * halfQRSize on each
            // side, whatever its aspect ratio.
            float sx = (float) 2 * halfQRSize / logoBm.getWidth();
            float sy = (float) 2 * halfQRSize / logoBm.getHeight();
            m.setScale(sx, sy);// 设置缩放信息
            //将logo图片按martix设置的信息缩放
            logoBm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), m, false);



            // One int per pixel in row-major order: m2 is the row and n is the column, so the
            // index is m2 * rowWidth + n.
            int[] pixels = new int[qrcodeSize * qrcodeSize];
            for (int m2 = 0; m2 < qrcodeSize; m2++) {
                for (int n = 0; n < qrcodeSize; n++) {
                    // The limits are strict, so for size 700 the logo fills columns and rows 281
                    // to 419 and reads logo coordinates 1 to 139 of the 140-pixel scaled image.
                    if (n > x - halfQRSize && n < x + halfQRSize && m2 > y - halfQRSize && m2 < y + halfQRSize) {//该位置用于存放图片信息
                        //记录图片每个像素信息
                        pixels[m2 * width + n] = logoBm.getPixel(n - x + halfQRSize, m2 - y + halfQRSize);
                    } else {
                        // Outside the logo, a set module becomes opaque black and an unset one
                        // opaque white.
                        if (bitMatrix.get(n, m2)) {
                            pixels[m2 * qrcodeSize + n] = 0xff000000;
                        } else {
                            pixels[m2 * qrcodeSize + n] = 0xffffffff;
                        }
                    }


                }

            }
            // The row stride passed to setPixels is qrcodeSize, matching the layout used by the
            // loop.
            Bitmap bitmap = Bitmap.createBitmap(qrcodeSize, qrcodeSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qrcodeSize, 0, 0, qrcodeSize, qrcodeSize);
            return bitmap;
        } catch (WriterException e) {
            // On encoding failure the trace is printed and null is returned, which the caller
            // checks before setting the image.
            e.printStackTrace();
        }
        return null;
    }

}
