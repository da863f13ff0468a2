/*
 * Shows a message banner across the top of the screen as a system alert window. The banner hides
 * about five seconds after the last message and opens MainActivity, passing the message's
 * function, when tapped. All state is static and shared: isShown says whether the view is
 * attached, and a timer thread checks endTime once a second. A new message while the banner is up
 * therefore only changes the text and pushes the deadline back.
 */
package com.dorrivel.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dorrivel.R;
import com.dorrivel.app.ui.MainActivity;
import com.dorrivel.core.utils.ViewUtils;

public class WindowUtils {
  //是否正在显示顶部消息窗口
  public static Boolean isShown = false;

  private static WindowManager mWindowManager;
  private static Context mContext;
  private static View mView;

  private static Thread thread; //计时线程
  private static boolean isThreadRun = false;//判断线程是否在运行，防止启动多个
  private static long endTime = 0; //到这个时间了，线程就该结束了

  public static void showPopupWindow(final Activity context, final String pmFunction,final String text) {

      // If a banner is already up, the text, deadline and click target are updated in place and no
      // second view is added. Example: shown at 0 ms with a deadline of 5000, a message at 3000 ms
      // moves the deadline to 8000, and the thread, waking each second, hides the banner at about
      // 9000.
      if (isShown) {
          View topContentTv = mView.findViewById(R.id.topContentTv);
          ViewUtils.setText(topContentTv, text);
          if (isThreadRun && thread != null) {
              endTime = System.currentTimeMillis() + 5000;
          } else {
              thread = null;
              startThread(context);
          }

          mView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Intent intent = new Intent(context, MainActivity.class);
                  intent.putExtra("msg_data", pmFunction);
                  context.startActivity(intent);
                  hidePopupWindow();
              }
          });
          return;
      }
      isShown = true;

      // The window is attached through the application context; the Activity is used only by the
      // click handler and the timer.
      mContext = context.getApplicationContext();

      //获取WindowManager
      mWindowManager = (WindowManager) mContext
              .getSystemService("window");

      mView = setUpView(context,text);
      final WindowManager.LayoutParams params = new WindowManager.LayoutParams();


      // The banner is not focusable, so key input keeps going to the app underneath while it spans
      // the full width at the top.
      params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      params.format = PixelFormat.TRANSLUCENT;

      params.width = WindowManager.LayoutParams.FILL_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      params.gravity = Gravity.TOP;
      mWindowManager.addView(mView, params);

      mView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent intent = new Intent(context, MainActivity.class);
              intent.putExtra("msg_data", pmFunction);
              context.startActivity(intent);
              hidePopupWindow();
          }
      });

      startThread(context);
  }
    /**
     * Polls every second rather than sleeping the whole time, so deadline changes are picked up;
     * the banner can stay up to a second past endTime.
     */
    private static void startThread(final Activity context) {
        isThreadRun = true;
        endTime = System.currentTimeMillis() + 5000;//5秒后自动消失
        thread = new Thread(new Runnable() {//计时线程
            @Override
            public void run() {
                while (isThreadRun) {//线程一直等待判断
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (System.currentTimeMillis() > endTime) {//如果时间到了
                        isThreadRun = false;
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The deadline is checked again on the UI thread because a new
                                // message may have extended it after the timer stopped; in that
                                // case a new timer starts instead of hiding.
                                if (System.currentTimeMillis() > endTime) {
                                    hidePopupWindow();
                                } else if (isShown && !isThreadRun) {
                                    startThread(context);
                                }
                            }
                        });
                    }
                }
            }
        });

        thread.start();//启动线程
    }
   /**
    * Removal errors are ignored and isShown is cleared anyway. The timer thread is not stopped
    * here; it ends on its own once the deadline passes.
    */
   public static void hidePopupWindow()
    {
        if (isShown && null != mView) {
            try{
                mWindowManager.removeView(mView);
            }catch (Exception e){

            }
            isShown = false;
        }
    }


  private static View setUpView(final Context context,String text) {
    View view = LayoutInflater.from(context).inflate(
            R.layout.view_msg_top, null);

    View topContentTv = view.findViewById(R.id.topContentTv);
    ViewUtils.setText(topContentTv, text);

    return view;
  }
}
