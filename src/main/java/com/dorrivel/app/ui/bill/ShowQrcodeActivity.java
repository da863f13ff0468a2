/*
 * Shows the payment QR code for one order, built from Intent extras, together with the payer, the
 * three amounts and the bill lines the order covers. onCreate reads the extras and encodes
 * qrCodeUrl into a 700-pixel bitmap with a logo in the center. It then fills the text views and
 * gives the converted bill entries to the adapter. A share click saves that same bitmap to the
 * media store, and a status click asks PropertyAPI for the order. A paid order opens
 * HistoryDetailActivity for a result, and other statuses show a dialog. The back paths, status 50
 * and a result of 100 from the detail screen each set result 1000 before finishing.
 */
package com.dorrivel.app.ui.bill;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.dorrivel.app.model.BillListFragmentBean;
import com.dorrivel.app.model.PropertyHistoryDetailBean;
import com.dorrivel.app.ui.bill.adapter.PropertyHistoryDetailAdapter;
import com.dorrivel.app.utils.CentreDialog;
import com.dorrivel.core.act.base.BaseActivity;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.xutils.common.util.IOUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

//二维码支付页面
public class ShowQrcodeActivity extends BaseActivity {
    @ViewInject(R.id.img_qr)
    ImageView img_qr;//二维码
    @ViewInject(R.id.tv_address)
    TextView tv_address;
    @ViewInject(R.id.tv_name)
    TextView tv_name;
    @ViewInject(R.id.tv_yj)
    TextView tv_yj;
    @ViewInject(R.id.tv_jm)
    TextView tv_jm;
    @ViewInject(R.id.tv_sj)
    TextView tv_sj;

    @ViewInject(R.id.rv_bill)
    RecyclerView rv_bill;

    @ViewInject(R.id.tv_refresh)
    TextView tv_refresh;

    @ViewInject(R.id.tv_share)
    TextView tv_share;

    /**
     * qrCodeUrl and orderNo start empty, but onCreate overwrites them with the extras, so they
     * become null when those extras are absent.
     */
    private String contactName, contactTel, address, owner, qrCodeUrl = "", orderNo = "";
    private String favourableMoney, paymentAmount, receivableMoney, communityId;
    private int orderType;
    private PropertyHistoryDetailAdapter historyDetailAdapter;
    /**
     * Replaced in onCreate by the "detailList" extra, which getList iterates, so callers must
     * supply it.
     */
    private List<BillListFragmentBean> lists = new ArrayList<>();
    /**
     * Kept so the share click saves exactly the image on screen; it stays null if encoding failed,
     * and then sharing does nothing.
     */
    private Bitmap bitmapQr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);

        contactName = getIntent().getStringExtra("contactName");
        contactTel = getIntent().getStringExtra("contactTel");
        address = getIntent().getStringExtra("address");
        owner = getIntent().getStringExtra("owner");
        qrCodeUrl = getIntent().getStringExtra("qrCodeUrl");
        orderNo = getIntent().getStringExtra("orderNo");

        favourableMoney = getIntent().getStringExtra("favourableMoney");
        paymentAmount = getIntent().getStringExtra("paymentAmount");
        receivableMoney = getIntent().getStringExtra("receivableMoney");
        communityId = getIntent().getStringExtra("communityId");
        lists = (List<BillListFragmentBean>) getIntent().getSerializableExtra("detailList");

        // Defaults to 1; the value 3 makes getList copy the temporary-charge fields, and it is
        // also passed to the adapter and to the detail screen.
        orderType = getIntent().getIntExtra("orderType", 1);

        // Requests a 700 by 700 code; createQRCodeWithLogo derives logoSize as 70 from this, so
        // the logo covers a 140-pixel square in the middle.
        Bitmap bitmap = createQRCodeWithLogo(qrCodeUrl, 700, BitmapFactory.decodeResource(getResources(), R.drawable.logo_desktop1));
        bitmapQr = bitmap;

        if (bitmap != null) {
            img_qr.setImageBitmap(bitmap);
        }
        tv_address.setText(address);
        tv_name.setText("缴费人：" + contactName);
        tv_yj.setText(paymentAmount);
        tv_jm.setText(favourableMoney);
        tv_sj.setText(receivableMoney);

        // The adapter receives converted BillIdListEntity rows, not the raw beans, plus orderType
        // so it can choose what to display.
        historyDetailAdapter = new PropertyHistoryDetailAdapter(this, getList(lists), orderType);
        rv_bill.setLayoutManager(new LinearLayoutManager(this));
        rv_bill.setAdapter(historyDetailAdapter);
        rv_bill.setHasFixedSize(true);
        rv_bill.setNestedScrollingEnabled(false);
        historyDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Each bean becomes one entity in the same order. Only the first ten characters of the start
     * and end times are kept, so both strings must be at least ten characters long or substring
     * throws.
     */
    private List<PropertyHistoryDetailBean.BillIdListEntity> getList(List<BillListFragmentBean> list) {
        List<PropertyHistoryDetailBean.BillIdListEntity> list1 = new ArrayList<>();
        for (BillListFragmentBean bean : list) {
            PropertyHistoryDetailBean.BillIdListEntity entity = new PropertyHistoryDetailBean.BillIdListEntity();
            entity.setBeginEnd(bean.getStartTime().substring(0, 10) + " 至 " + bean.getEndTime().substring(0, 10));
            entity.setStartTime(bean.getStartTime().substring(0, 10));
            entity.setEndTime(bean.getEndTime().substring(0, 10));
            entity.setMoney(bean.getActualUnpayAmount());
            entity.setItemName(bean.getChargeItemName());

            //临时户信息
            if (orderType == 3) {
                // BigDecimal keeps the decimal exact while scaling by 100, e.g. "1.25" becomes
                // "125.00"; a null or non-numeric price makes the constructor throw.
                entity.setUnitPrice(new BigDecimal(bean.getPriceLS()).multiply(new BigDecimal("100")).toString());
                entity.setNum(bean.getCountLS());
                //费用类型
                entity.setAccountDate(bean.getAccountDate());
            }
            list1.add(entity);
        }
        return list1;
    }

    /**
     * 生成不带logo二维码
     *
     * @param content 要生成二维码的内容
     * @param size    二维码的大小，包含宽、高
     * @return
     */
    private Bitmap createQRCode(String content, int size) {
        // Encodes with UTF-8 but without an error-correction hint, so the default level applies;
        // on WriterException it returns null.
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, String> hashtable = new Hashtable<EncodeHintType, String>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    size, size, hashtable);
            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixel = new int[size * size];
            // Each module becomes one pixel at the row-major index y*size+x, e.g. with size 700
            // the cell (3, 2) is stored at index 1403.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        //记录黑块信息
                        pixel[y * size + x] = 0xff000000;
                    } else {
                        pixel[y * size + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixel, 0, size, 0, 0, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成带logo图片的二维码
     *
     * @param content   要生成二维码的内容
     * @param size      二维码的大小，包含宽、高
     * @param logoImage logo图片
     * @return
     */
    private Bitmap createQRCodeWithLogo(String content, int size, Bitmap logoImage) {
        Bitmap bitmap = null;
        try {
            // logoSize is half of the logo's side: size 700 gives 70, so the logo is drawn 140
            // pixels wide and high.
            int logoSize = size / 10;
            Hashtable<EncodeHintType, Object> ete = new Hashtable<EncodeHintType, Object>();
            //设置二维码内容的编码
            ete.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置二维码的容错率
            ete.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    size, size, ete);
            //获取矩阵的宽
            int width = matrix.getWidth();
            //获取矩阵的高
            int height = matrix.getHeight();
            //矩阵中心点
            int ww = width / 2;
            int hh = height / 2;
            Matrix m = new Matrix();
            // The scale factors stretch the logo to exactly 2*logoSize on each axis, ignoring its
            // aspect ratio; a 280-pixel-wide source gets sx = 0.5.
            float sx = (float) 2 * logoSize / logoImage.getWidth();
            float sy = (float) 2 * logoSize / logoImage.getHeight();
            m.setScale(sx, sy);
            // Produces the scaled copy from the whole source; filter false disables smoothing
            // during scaling.
            Bitmap newlogoImage = Bitmap.createBitmap(logoImage, 0, 0, logoImage.getWidth(), logoImage.getHeight(), m, false);
            //记录每个像素的颜色，中心区域为logo
            int[] pixel = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The strict bounds cover x from ww-logoSize+1 to ww+logoSize-1, e.g. 281 to
                    // 419 for width 700. The offsets then map to logo coordinates 1 to 139, inside
                    // the 140-pixel logo. Error-correction level H lets the code still decode with
                    // this center hidden.
                    if (x > ww - logoSize && x < ww + logoSize && y > hh - logoSize && y < hh + logoSize) {
                        pixel[y * width + x] = newlogoImage.getPixel(x - ww + logoSize, y - hh + logoSize);
                    } else {
                        if (matrix.get(x, y)) {
                            pixel[y * size + x] = 0xff000000;
                        } else {
                            pixel[y * size + x] = 0xffffffff;
                        }
                    }
                }
            }
            // The bitmap is filled from the array with a row stride of size, so the array layout
            // must be row-major at that width.
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixel, 0, size, 0, 0, size, size);

        } catch (WriterException e) {
            // On an encoding failure the trace is printed and null is returned, so onCreate leaves
            // the image view unset.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * xUtils binds this handler to the listed view ids, and the switch dispatches on the clicked
     * id.
     */
    @Event(value = {R.id.tv_share, R.id.tv_result, R.id.tv_refresh})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share://分享二维码到相册
                if (bitmapQr != null) {
                    // Saving proceeds only when showPermission returns true for storage writes
                    // with request code 26; otherwise a toast asks the user to enable the
                    // permission in settings.
                    if (showPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 26)) {
                        saveImage();
                    } else {
                        toast("存储权限已被禁用，请在手机应用设置中开启！");
                    }
                }
                break;
            case R.id.tv_result://查看状态
                getOrderStatus();
                break;

        }
    }

    //获取订单状态
    private void getOrderStatus() {
        // The loading indicator is hidden first thing in the callback, before any branch, so every
        // response clears it.
        loadingShow();
        PropertyAPI propertyAPI = new PropertyAPI();
        propertyAPI.orderDetailed(orderNo, new ModelCallBackNew<PropertyHistoryDetailBean>() {
            @Override
            public void callBack(int stateCode, String msg, PropertyHistoryDetailBean data) {
                loadingHidden();
                // 订单状态: 0 待支付, 10 已付款, 20 已取消, 40 已退款, 50 删除
                if (stateCode == 200) {
                    // A successful response without data is reported like status 0, as not yet
                    // paid.
                    if (data == null) {
                        showMessageDialog("该订单还未支付", 0);
                    } else {
                        // For a paid order the detail screen gets the order number, the room and
                        // bill ids, the address, orderType and communityId. A missing or empty
                        // customer name or phone is sent as an empty string. Request code 99 is
                        // matched in onActivityResult.
                        if (data.getOrderStatus() == 10) {//已付款

                            Intent intent = new Intent(ShowQrcodeActivity.this, HistoryDetailActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("roomId", data.getRoomId());
                            intent.putExtra("billId", data.getBillId());

                            if (data.getCustomerName() != null && data.getCustomerName().length() > 0) {
                                intent.putExtra("contactName", data.getCustomerName());
                            } else {
                                intent.putExtra("contactName", "");
                            }
                            if (data.getCustomerPhone() != null && data.getCustomerPhone().length() > 0) {
                                intent.putExtra("contactTel", data.getCustomerPhone());
                            } else {
                                intent.putExtra("contactTel", "");
                            }

                            intent.putExtra("address", data.getOrderAddress());
                            intent.putExtra("orderType", orderType);

                            intent.putExtra("communityId", communityId);

                            startActivityForResult(intent, 99);
                        } else if (data.getOrderStatus() == 20) {
                            showMessageDialog("该订单已取消", 20);
                        } else if (data.getOrderStatus() == 40) {
                            showMessageDialog("该订单已退款成功", 40);
                        } else if (data.getOrderStatus() == 0) {
                            showMessageDialog("该订单还未支付", 0);
                        } else if (data.getOrderStatus() == 50) {
                            showMessageDialog("该订单已被取消", 50);
                        } else {
                            // A status outside the known ones shows the server's description text
                            // and passes the raw status to the dialog.
                            showMessageDialog(data.getDescription(), data.getOrderStatus());
                        }
                    }

                } else {
                    toast(msg);
                }
            }

            @Override
            public void callBackFinish() {

            }
        });
    }

    /**
     * Inserts a media-store image entry with a fixed display name and writes the QR bitmap into it
     * as a JPEG at quality 100. Any exception is printed and the success toast is skipped. The
     * finally block closes the stream even when compress or flush threw.
     */
    private void saveImage(){
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ygjQrcode.jpg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(uri);
            bitmapQr.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            toast("已保存到手机相册");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeQuietly(outputStream);
        }
    }

    //显示订单结果弹框
    private void showMessageDialog(String content, int orderStatus) {
        // The dialog cannot be cancelled by back or an outside touch, so its button is the only
        // way to dismiss it.
        View dialogView = View.inflate(ShowQrcodeActivity.this, R.layout.dialog_bill_result, null);
        final CentreDialog hasBillDialog = new CentreDialog(ShowQrcodeActivity.this, dialogView);
        hasBillDialog.setCancelable(false);
        hasBillDialog.setCanceledOnTouchOutside(false);
        hasBillDialog.show();
        TextView tvResult = dialogView.findViewById(R.id.tv_dialog_bill_result);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_bill_content);
        tvContent.setText(content);
        tvResult.setText("确定");
        tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasBillDialog.dismiss();
                // Only status 50 also closes this screen, setting result 1000; other statuses just
                // dismiss the dialog.
                if (orderStatus == 50) {
                    setResult(1000);
                    finish();
                }
            }
        });
    }

    @Override
    protected void clickBackView(View v) {
        // Both back paths set result 1000 first, so the caller sees the same code however the user
        // leaves.
        setResult(1000);
        super.clickBackView(v);
    }

    @Override
    public void onBackPressed() {
        setResult(1000);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen opened with request 99 returns 100, this screen also closes with
        // 1000, passing the outcome up to its own caller.
        if (requestCode == 99 && resultCode == 100) {
            setResult(1000);
            finish();
        }

    }
}
