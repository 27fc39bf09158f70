/*
 * Builds a fixed catalogue of device text commands in ten sections, lists the section picked by
 * the launching intent, and sends a chosen command as an SMS to the phone number saved in the
 * default shared preferences. onCreate must run initSecondMenu before getData, because getData
 * indexes into the secondMenu lists that initSecondMenu builds. A tap on an entry with no
 * "content" value offers to send it or store it as one of two user commands; an entry with
 * "content" opens a form with one field per placeholder, fills those values into the "message"
 * template and asks for confirmation before sending. The form stays open on bad input by switching
 * a private "mShowing" field of the dialog through reflection.
 */
package com.QuariNia.TB.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.MyAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one command section. Its list rows, dialogs and SMS sending all work on the maps in
 * mData, and the only state kept between taps is the preferences store.
 */
public class SecondMenuActivity extends Activity 
{
	/**
	 * The section on screen, fetched once by getData. The adapter is given this same list, so the
	 * position passed to an item click indexes straight into it. Each map holds "name", "info",
	 * "message" and "img", plus "content" for commands that take parameters.
	 */
	private List<Map<String, Object>> mData;
    /**
     * Ten section lists in fixed order, from index 0 to 9. The "menu_index" intent extra picks one
     * of them in getData.
     */
    private List<List<Map<String, Object>>> secondMenu;
    private ListView listView;
	/**
	 * Default shared preferences. The phone number to send to is read from "phoneNume", and saved
	 * user commands are written to "menuA" and "menuB".
	 */
	SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title comes from the "menu_name" extra of the starting intent.
		setTitle(this.getIntent().getStringExtra("menu_name"));

		// prefs is set before initSecondMenu runs, because initSecondMenu reads from it.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initSecondMenu();
		// The layout has to be inflated before findViewById can return the list view on the next
		// line.
		setContentView(R.layout.second_menu);
		listView = (ListView) findViewById(R.id.list);// 获取布局文件中定义的listview
		// mData must be filled after initSecondMenu, since getData reads secondMenu.
		mData = getData();// 这里把getData()方法返回值赋值给mData
		final MyAdapter adapter = new MyAdapter(this, mData);
		// Each row comes from one map of mData, in list order.
		listView.setAdapter(adapter);
		
		//注册监听事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The "content" value picks the path. If it is null or empty, the command is fixed
				// text and a menu opens. If not, it holds ';'-separated placeholder names and a
				// parameter form opens.
				String content = (String) mData.get(position).get("content");
				if((content == null) || (content.equals(""))){
					AlertDialog.Builder builder = new AlertDialog.Builder(SecondMenuActivity.this);
					// The order of these items sets the "which" index below: 0 sends the SMS, 1
					// and 2 store the command.
					builder.setItems(new String[]{"Отправить SMS","Команда 1","Команда 2"}, new DialogInterface.OnClickListener() {
					
					    public void onClick(DialogInterface dialog, int which) {
							// The map is read again here through the captured position, so it is
							// the same entry whose row was tapped.
							final Map<String, Object> map = mData.get(position);
							// Items 1 and 2 store the entry as name, a semicolon, then message.
							// For the daily report entry that gives "Ежедневный отчет;DAYRP" under
							// "menuA" or "menuB". The commit writes it synchronously and replaces
							// any earlier value.
							if(which==0){
								 //发送短信
								 String bindPhoneNum = prefs.getString("phoneNume", "");
								 // getString returns "" when no number has been saved, so this
								 // test fails and the "!" toast is shown in place of the
								 // confirmation.
								 if(bindPhoneNum != null && !"".equals(bindPhoneNum)){
									 // For fixed commands the text sent is exactly the "message"
									 // value, for example "CS?".
									 final String message = (String) map.get("message");
									 AlertDialog alertDialog = new AlertDialog.Builder(SecondMenuActivity.this)
									 .setTitle("Отправить SMS?")
									 .setPositiveButton("Отправить", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											SmsManager smsManager = SmsManager.getDefault();
											// A broadcast PendingIntent with an empty Intent,
											// request code 0 and flags 0. It is passed as the
											// sent-status callback, and no receiver for it is set
											// up in this class.
											PendingIntent sentIntent = PendingIntent.getBroadcast(SecondMenuActivity.this, 0, new Intent(), 0);
											// A null service-center address makes SmsManager use
											// the default one. A null delivery intent means no
											// delivery report is requested.
											smsManager.sendTextMessage(bindPhoneNum, null, message, sentIntent, null);
											// The toast appears right after the send call returns,
											// not after the sent-status broadcast.
											Toast.makeText(SecondMenuActivity.this, "Сообщение отправлено!", Toast.LENGTH_SHORT).show(); 
										}
									})
									 .setNegativeButton("Отменить", new DialogInterface.OnClickListener() {
										// The empty handler is enough, because AlertDialog closes
										// itself after any of its buttons is clicked.
										public void onClick(DialogInterface dialog, int which) {
										}
									}).create();
									 alertDialog.show();
								 }else{
									 // This is the only reply when no phone number is stored.
									 // Nothing is sent.
									 Toast.makeText(SecondMenuActivity.this, "!", Toast.LENGTH_SHORT).show();
								 }
							 }else if(which==1){
								 //保存为A指令
								 prefs.edit().putString("menuA", map.get("name")+";"+map.get("message")).commit();
								 Toast.makeText(SecondMenuActivity.this, "Сохранено как первая команда пользователя!", Toast.LENGTH_SHORT).show();
							 }else if(which==2){
								 //保存为B指令
								 prefs.edit().putString("menuB", map.get("name")+";"+map.get("message")).commit();
								 Toast.makeText(SecondMenuActivity.this, "Сохранено как вторая команда пользователя!", Toast.LENGTH_SHORT).show();
							 }
					    }
					});
					// This cancel button closes the choice menu and does nothing else.
					builder.setNegativeButton("Отменить",
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					// show() creates the dialog from the builder and displays it in one call.
					builder.show();
				}else{
					//含有变量指令
					final LinearLayout linear=new LinearLayout(SecondMenuActivity.this);
					// A vertical layout, so each parameter row sits below the one before it.
					linear.setOrientation(LinearLayout.VERTICAL);
					       
					// For example, "№п/п;Телефон" splits into two names, which gives two input
					// fields. split drops trailing empty strings, so a content made only of ';'
					// gives zero names, and the return below leaves without opening a form.
					String[] conArr = content.split(";");
					if(conArr == null || conArr.length == 0){
						return;
					}
					// Two parallel arrays indexed by field position. The TextViews are never added
					// to the layout. They keep the placeholder string that is later searched for
					// in the message template, while the EditTexts hold what the user types.
					final TextView[] descText = new TextView[conArr.length];
					final EditText[] descEdit = new EditText[conArr.length];
					for(int i=0; i<conArr.length; i++){
						if(conArr == null || conArr.length <= 0){
							break;
						}
						// Only the part before the first '-' becomes the label. None of the
						// content strings listed here contain '-', so desc[0] is the whole
						// placeholder.
						String[] desc = conArr[i].split("-");
						LinearLayout descLinear = new LinearLayout(SecondMenuActivity.this);
						descText[i]= new TextView(SecondMenuActivity.this);  
				        descText[i].setText(desc[0]);
				        descEdit[i] = new EditText(SecondMenuActivity.this);
				        // The placeholder name is used as the hint, which is the only label the
				        // user sees for the field.
				        descEdit[i].setHint(desc[0]);
				        // Full width and wrapped height. setMargins takes pixels, so there are 5
				        // px above and below each field.
				        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	                    params.setMargins(0, 5, 0, 5);
	                    descEdit[i].setLayoutParams(params);
				          
				        // Backgrounds cycle through five drawables by index. Field 0 gets
				        // input_bg1, field 4 gets input_bg5 and a sixth field would start again at
				        // input_bg1. The largest content here has five fields, so each drawable is
				        // used at most once.
				        if((i%5)==0){
				        	descEdit[i].setBackgroundResource(R.drawable.input_bg1);
				        }else if((i%5)==1){
				        	descEdit[i].setBackgroundResource(R.drawable.input_bg2);
				        }else if((i%5)==2){
				        	descEdit[i].setBackgroundResource(R.drawable.input_bg3);
				        }else if((i%5)==3){
				        	descEdit[i].setBackgroundResource(R.drawable.input_bg4);
				        }else if((i%5)==4){
				        	descEdit[i].setBackgroundResource(R.drawable.input_bg5);
				        }
				        
				        // Each EditText sits in its own LinearLayout row, which is then added to
				        // the vertical container.
				        descLinear.addView(descEdit[i]);
				        linear.addView(descLinear);
					} 
					
					// The form dialog. Its positive button checks the fields, builds the message
					// and opens a second confirmation dialog, and its negative button closes the
					// form.
					AlertDialog alertDialog = new AlertDialog.Builder(SecondMenuActivity.this)
					.setTitle("Введите параметры настройки")
					.setView(linear)
					.setPositiveButton("Отправить", 
					new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int which) {
							// The field is looked up on the immediate superclass of the dialog's
							// runtime class. With it set to false, the dismiss call here and the
							// automatic dismiss after the button handler both leave the window on
							// screen. Any exception from the reflection is ignored, and the form
							// then closes as usual after the click.
							try {
								// 将mShowing设为false，使对话框点击后不关闭
								Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
								field.setAccessible(true);
								field.set(dialog, false);
								dialog.dismiss();
							} catch (Exception e) {
							}

							// Typed values are read in field order. The first empty field shows a
							// toast and stops the loop. For example, inputs "3" and "" fail at
							// index 1, nothing is sent, and the form stays open because mShowing
							// is still false.
							final String[] contentArr = new String[descEdit.length];
							boolean isContinue = true;
							for(int i=0; i<descEdit.length; i++){
									contentArr[i] = descEdit[i].getText().toString();
									if(contentArr[i] == null || contentArr[i].equals("")){
										Toast.makeText(SecondMenuActivity.this, "Введены неверные параметры команды!", Toast.LENGTH_LONG).show(); 
										isContinue = false;
										break;
									}
							} 
							
							if(isContinue){
								// The raw template is read from the entry again on each submit, so
								// earlier substitutions never carry over.
								String mess = (String) mData.get(position).get("message");
								// Each placeholder is replaced in field order, every occurrence at
								// once. With the template "MTIMER№п/пЧас,Минута,Действие" and
								// inputs 1, 8, 30 and 5, the text goes
								// "MTIMER1Час,Минута,Действие", then "MTIMER18,Минута,Действие",
								// then "MTIMER18,30,Действие" and ends as "MTIMER18,30,5".
								for(int i=0; i<descEdit.length; i++){
									mess = mess.replace(descText[i].getText().toString(), descEdit[i].getText().toString());
								}
								// Without a saved number the method returns before the restore
								// step below. mShowing stays false, so the form stays open with
								// the values the user typed.
								String bindPhoneNum = prefs.getString("phoneNume", "");
								if(bindPhoneNum == null || "".equals(bindPhoneNum)){
									Toast.makeText(SecondMenuActivity.this, "!", Toast.LENGTH_SHORT).show();
									return;
								}
								
									 // The result is copied into a final local so the anonymous
									 // click listener can read it.
									 final String message = mess;
									 AlertDialog alertDialog = new AlertDialog.Builder(SecondMenuActivity.this)
									 .setTitle("Отправить SMS?")
									 .setPositiveButton("Отправить", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											SmsManager smsManager = SmsManager.getDefault();
											// Same send path as for fixed commands: empty-Intent
											// broadcast as the sent callback, default service
											// center and no delivery report.
											PendingIntent sentIntent = PendingIntent.getBroadcast(SecondMenuActivity.this, 0, new Intent(), 0);
											smsManager.sendTextMessage(bindPhoneNum, null, message, sentIntent, null);
											// A long toast is used here. The fixed-command path
											// uses a short one.
											Toast.makeText(SecondMenuActivity.this, "Сообщение отправлено!", Toast.LENGTH_LONG).show(); 
										}
									})
									.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
										}
									}).create();
									 // The confirmation opens over the form, which is still
									 // visible at this point.
									 alertDialog.show();
								// This restore runs after a successful build. When the button
								// handler returns, the automatic dismiss then closes the form,
								// leaving only the confirmation dialog.
								try {
									Field field = dialog.getClass().getSuperclass()
									        .getDeclaredField("mShowing");
									field.setAccessible(true);
									// 将mShowing恢复为true，使对话框可以关闭
									field.set(dialog, true);
								} catch (Exception e) {
								}
							}
						}
					})
					.setNegativeButton("Отменить", new DialogInterface.OnClickListener() {
						// A submit that failed earlier leaves mShowing false. Without the restore
						// before dismiss, the cancel button could not close the form.
						public void onClick(DialogInterface dialog, int which) {
							try {
								Field field = dialog.getClass().getSuperclass()
								        .getDeclaredField("mShowing");
								field.setAccessible(true);
								// 将mShowing恢复为true，使对话框可以关闭
								field.set(dialog, true);
								dialog.dismiss();
							} catch (Exception e) {
								
							}
						}
					}).create();
					// The dialog is built with create() above and only shown here.
					alertDialog.show();
				}	
			}
		});
	}
	
	/**
	 * Fills secondMenu with ten sections in a fixed order. "name" is the row label. "info" is an
	 * HTML-marked copy of the command, with placeholders in font colors. "message" is the text
	 * that gets sent and contains the placeholder words. "content" lists those words, separated by
	 * ';'. Only "message" and "content" affect what is sent.
	 */
	public void initSecondMenu(){
		prefs.getString("password", "1234");
		
		// A new outer list is built on each call, so calling this twice replaces the sections and
		// does not append duplicates.
		secondMenu = new ArrayList<List<Map<String, Object>>>();
		
		//1.信息请求
		List<Map<String, Object>> menuList1 = new ArrayList<Map<String,Object>>();
		// Section 0 holds fixed commands only. None of its entries set "content", so each tap
		// leads to the send-or-store menu.
		Map<String, Object> map1 = new HashMap<String, Object>();
		map1.put("name", "Ежедневный отчет");
		map1.put("info", "<b>DAYRP</b>");
		map1.put("message", "DAYRP");
		map1.put("img", null);
		menuList1.add(map1);
		Map<String, Object> map_msg_1 = new HashMap<String, Object>();
		map_msg_1.put("name", "Запрос номеров оповещения");
		map_msg_1.put("info", "<b>CS?</b>");
		map_msg_1.put("message", "CS?");
		map_msg_1.put("img", null);
		menuList1.add(map_msg_1);
		Map<String, Object> map2 = new HashMap<String, Object>();
		map2.put("name", "Запрос текущей температуры");
		map2.put("info", "<b>ETEMPC</b>");
		map2.put("message", "ETEMPC");
		map2.put("img", null);
		menuList1.add(map2);
		Map<String, Object> map3 = new HashMap<String, Object>();
		map3.put("name", "Запрос порогов термодатчика");
		map3.put("info", "<b>ETEMPR</b>");
		map3.put("message", "ETEMPR");
		map3.put("img", null);
		menuList1.add(map3);
		Map<String, Object> map4 = new HashMap<String, Object>();
		map4.put("name", "Запрос состояния цифровых зон");
		map4.put("info", "<b>IOIS</b>");
		map4.put("message", "IOIS");
		map4.put("img", null);
		menuList1.add(map4);
		Map<String, Object> map5 = new HashMap<String, Object>();
		map5.put("name", "Запрос статуса аналоговых зон");
		map5.put("info", "<b>ADS</b>");
		map5.put("message", "ADS");
		map5.put("img", null);
		menuList1.add(map5);
		Map<String, Object> map6 = new HashMap<String, Object>();
		map6.put("name", "Запрос состояния выходов");
		map6.put("info", "<b>IOOS</b>");
		map6.put("message", "IOOS");
		map6.put("img", null);
		menuList1.add(map6);
		Map<String, Object> map7 = new HashMap<String, Object>();
		map7.put("name", "Запрос статуса питания");
		map7.put("info", "<b>POW</b>");
		map7.put("message", "POW");
		map7.put("img", null);
		menuList1.add(map7);
		Map<String, Object> map8 = new HashMap<String, Object>();
		map8.put("name", "Запрос баланса");
		map8.put("info", "<b>CHECKBalance</b>");
		map8.put("message", "CHECKBalance");
		map8.put("img", null);
		menuList1.add(map8);
		Map<String, Object> map9 = new HashMap<String, Object>();
		map9.put("name", "Перезагрузка КП");
		map9.put("info", "<b>RST</b>");
		map9.put("message", "RST");
		map9.put("img", null);
		menuList1.add(map9);
		
		Map<String, Object> map10 = new HashMap<String, Object>();
		map10.put("name", "Сброс к заводским настройкам");
		map10.put("info", "<b>LOADF</b>");
		map10.put("message", "LOADF");
		map10.put("img", null);
		menuList1.add(map10);
		
		// The first section added, so "menu_index" "0" selects it.
		secondMenu.add(menuList1);
		
		//2.列表设置
		List<Map<String, Object>> menuList2 = new ArrayList<Map<String,Object>>();
		// Section 1 has parameter entries. Typing 2 and 5551234 turns "CS№п/пТелефон" into
		// "CS25551234".
		Map<String, Object> map_msg_2_1 = new HashMap<String, Object>();
		map_msg_2_1.put("name", "Настройка номеров оповещения (№п/п 0...9)");
		map_msg_2_1.put("info", "<b>CS</b><font color=red>№п/п</font><font color=green>Телефон</font>");
		map_msg_2_1.put("message", "CS№п/пТелефон");
		map_msg_2_1.put("content", "№п/п;Телефон");
		map_msg_2_1.put("img", null);
		menuList2.add(map_msg_2_1);
		
		Map<String, Object> map_msg_2_2 = new HashMap<String, Object>();
		map_msg_2_2.put("name", "Удаление номеров оповещения (№п/п 0...9)");
		map_msg_2_2.put("info", "<b>CS</b><font color=red>№п/п</font>");
		map_msg_2_2.put("message", "CS№п/п");
		map_msg_2_2.put("content", "№п/п");
		map_msg_2_2.put("img", null);
		menuList2.add(map_msg_2_2);
		
		// Index 1.
		secondMenu.add(menuList2);
		
		//3.开关设置
		List<Map<String, Object>> menuList3 = new ArrayList<Map<String,Object>>();
		// Section 2 mixes on/off pairs of fixed commands with single-parameter entries.
		Map<String, Object> map_msg_3_1 = new HashMap<String, Object>();
		map_msg_3_1.put("name", "Включить дозвон при тревоге");
		map_msg_3_1.put("info", "<b>ARING1</b>");
		map_msg_3_1.put("message", "ARING1");
		map_msg_3_1.put("img", null);
		menuList3.add(map_msg_3_1);
		
		Map<String, Object> map_msg_3_2 = new HashMap<String, Object>();
		map_msg_3_2.put("name", "Выключить дозвон при тревоге");
		map_msg_3_2.put("info", "<b>ARING0</b>");
		map_msg_3_2.put("message", "ARING0");
		map_msg_3_2.put("img", null);
		menuList3.add(map_msg_3_2);
		
		Map<String, Object> map_msg_3_3 = new HashMap<String, Object>();
		map_msg_3_3.put("name", "Включить автоответ при звонке");
		map_msg_3_3.put("info", "<b>ASC1</b>");
		map_msg_3_3.put("message", "ASC1");
		map_msg_3_3.put("img", null);
		menuList3.add(map_msg_3_3);
		
		Map<String, Object> map_msg_3_4 = new HashMap<String, Object>();
		map_msg_3_4.put("name", "Выключить автоответ при звонке");
		map_msg_3_4.put("info", "<b>ASC0</b>");
		map_msg_3_4.put("message", "ASC0");
		map_msg_3_4.put("img", null);
		menuList3.add(map_msg_3_4);
		
		Map<String, Object> map_msg_3_5 = new HashMap<String, Object>();
		map_msg_3_5.put("name", "Включение отправки сервисного сообщения при включении");
		map_msg_3_5.put("info", "<b>PRTCS1</b>");
		map_msg_3_5.put("message", "PRTCS1");
		map_msg_3_5.put("img", null);
		menuList3.add(map_msg_3_5);
		
		Map<String, Object> map_msg_3_6 = new HashMap<String, Object>();
		map_msg_3_6.put("name", "Выключение отправки сервисного сообщения при включении");
		map_msg_3_6.put("info", "<b>PRTCS0</b>");
		map_msg_3_6.put("message", "PRTCS0");
		map_msg_3_6.put("img", null);
		menuList3.add(map_msg_3_6);
		
		Map<String, Object> map_msg_3_7 = new HashMap<String, Object>();
		map_msg_3_7.put("name", "Включение отправки сервисного сообщения на номер КП");
		map_msg_3_7.put("info", "<b>PRTSP1</b>");
		map_msg_3_7.put("message", "PRTSP1");
		map_msg_3_7.put("img", null);
		menuList3.add(map_msg_3_7);
		
		Map<String, Object> map_msg_3_8 = new HashMap<String, Object>();
		map_msg_3_8.put("name", "Выключение отправки сервисного сообщения на номер КП");
		map_msg_3_8.put("info", "<b>PRTSP0</b>");
		map_msg_3_8.put("message", "PRTSP0");
		map_msg_3_8.put("img", null);
		menuList3.add(map_msg_3_8);
		
		Map<String, Object> map_msg_3_9 = new HashMap<String, Object>();
		map_msg_3_9.put("name", "Сервисный номер телефона (Номер КП)");
		map_msg_3_9.put("info", "<b>SP</b><font color=red>Телефон</font>");
		map_msg_3_9.put("message", "SPТелефон");
		// One placeholder gives one input field. The typed value replaces "Телефон" right after
		// the "SP" prefix.
		map_msg_3_9.put("content", "Телефон");
		map_msg_3_9.put("img", null);
		menuList3.add(map_msg_3_9);
		
		Map<String, Object> map_msg_3_10 = new HashMap<String, Object>();
		map_msg_3_10.put("name", "Настройка запроса баланса");
		map_msg_3_10.put("info", "<b>CHECKBalance</b><font color=red>Номер баланс сервера</font>,<font color=green>Ключевое слово</font>");
		map_msg_3_10.put("message", "CHECKBalanceНомер баланс сервера,Ключевое слово");
		// The template keeps a literal comma between the two placeholders, so the two values
		// arrive comma-separated, for example "CHECKBalance100,abc".
		map_msg_3_10.put("content", "Номер баланс сервера;Ключевое слово");
		map_msg_3_10.put("img", null);
		menuList3.add(map_msg_3_10);
		
		Map<String, Object> map_msg_3_11 = new HashMap<String, Object>();
		map_msg_3_11.put("name", "Идентификатор системы");
		map_msg_3_11.put("info", "<b>ID</b><font color=red>ИД системы</font>");
		map_msg_3_11.put("message", "IDИД системы");
		map_msg_3_11.put("content", "ИД системы");
		map_msg_3_11.put("img", null);
		menuList3.add(map_msg_3_11);
		
		Map<String, Object> map_msg_3_12 = new HashMap<String, Object>();
		map_msg_3_12.put("name", "Включить добавление даты в сообщение");
		map_msg_3_12.put("info", "<b>AWB1</b>");
		map_msg_3_12.put("message", "AWB1");
		map_msg_3_12.put("img", null);
		menuList3.add(map_msg_3_12);
		
		Map<String, Object> map_msg_3_13 = new HashMap<String, Object>();
		map_msg_3_13.put("name", "Выключить добавление даты в сообщение");
		map_msg_3_13.put("info", "<b>AWB0</b>");
		map_msg_3_13.put("message", "AWB0");
		map_msg_3_13.put("img", null);
		menuList3.add(map_msg_3_13);
		
		Map<String, Object> map_msg_3_14 = new HashMap<String, Object>();
		map_msg_3_14.put("name", "Число повторных SMS при тревоге");
		map_msg_3_14.put("info", "<b>IOAT</b><font color=red>Число SMS</font>");
		map_msg_3_14.put("message", "IOATЧисло SMS");
		// The typed count is sent as digits directly after "IOAT". Nothing in this class checks
		// its range.
		map_msg_3_14.put("content", "Число SMS");
		map_msg_3_14.put("img", null);
		menuList3.add(map_msg_3_14);
		
		Map<String, Object> map_msg_3_15 = new HashMap<String, Object>();
		map_msg_3_15.put("name", "Включить сирену при тревоге");
		map_msg_3_15.put("info", "<b>BUZEN1</b>");
		map_msg_3_15.put("message", "BUZEN1");
		map_msg_3_15.put("img", null);
		menuList3.add(map_msg_3_15);
		
		Map<String, Object> map_msg_3_16 = new HashMap<String, Object>();
		map_msg_3_16.put("name", "Выключить сирену при тревоге");
		map_msg_3_16.put("info", "<b>BUZEN0</b>");
		map_msg_3_16.put("message", "BUZEN0");
		map_msg_3_16.put("img", null);
		menuList3.add(map_msg_3_16);
		
		Map<String, Object> map_msg_3_17 = new HashMap<String, Object>();
		map_msg_3_17.put("name", "Времы работы сирены при тревоге (В секундах)");
		map_msg_3_17.put("info", "<b>BUZT</b><font color=red>Секунды</font>");
		map_msg_3_17.put("message", "BUZTСекунды");
		map_msg_3_17.put("content", "Секунды");
		map_msg_3_17.put("img", null);
		menuList3.add(map_msg_3_17);
		
		Map<String, Object> map_msg_3_18 = new HashMap<String, Object>();
		map_msg_3_18.put("name", "Тревога при GSM игнале ниже уровня");
		map_msg_3_18.put("info", "<b>RSILOW</b><font color=red>Уровень GSM</font>");
		map_msg_3_18.put("message", "RSILOWУровень GSM");
		map_msg_3_18.put("content", "Уровень GSM");
		map_msg_3_18.put("img", null);
		menuList3.add(map_msg_3_18);
		
		Map<String, Object> map_msg_3_19 = new HashMap<String, Object>();
		map_msg_3_19.put("name", "Включить контроль сети 220 В");
		map_msg_3_19.put("info", "<b>BATEN1</b>");
		map_msg_3_19.put("message", "BATEN1");
		map_msg_3_19.put("img", null);
		menuList3.add(map_msg_3_19);
		
		Map<String, Object> map_msg_3_20 = new HashMap<String, Object>();
		map_msg_3_20.put("name", "Выключить контроль сети 220 В");
		map_msg_3_20.put("info", "<b>BATEN0</b>");
		map_msg_3_20.put("message", "BATEN0");
		map_msg_3_20.put("img", null);
		menuList3.add(map_msg_3_20);
		
		Map<String, Object> map_msg_3_21 = new HashMap<String, Object>();
		map_msg_3_21.put("name", "Задержка отправки SMS  потере сети 220 В (В секундах)");
		map_msg_3_21.put("info", "<b>POWDLY</b><font color=red>Секунды</font>");
		map_msg_3_21.put("message", "POWDLYСекунды");
		map_msg_3_21.put("content", "Секунды");
		map_msg_3_21.put("img", null);
		menuList3.add(map_msg_3_21);
		
		// Index 2, added only after all of its entries.
		secondMenu.add(menuList3);
		
		//4.日报内容设置
		List<Map<String, Object>> menuList4 = new ArrayList<Map<String,Object>>();
		// Section 3 is all fixed on/off commands. Every entry here reaches the send-or-store menu.
		Map<String, Object> map4_1 = new HashMap<String, Object>();
		map4_1.put("name", "Включить ежедневный отчет в 10:00");
		map4_1.put("info", "<b>DAS1</b>");
		map4_1.put("message", "DAS1");
		map4_1.put("img", null);
		menuList4.add(map4_1);
		Map<String, Object> map4_2 = new HashMap<String, Object>();
		map4_2.put("name", "Выключить ежедневный отчет в 10:00");
		map4_2.put("info", "<b>DAS0</b>");
		map4_2.put("message", "DAS0");
		map4_2.put("img", null);
		menuList4.add(map4_2);
		Map<String, Object> map4_3 = new HashMap<String, Object>();
		map4_3.put("name", "Включить идентификатор системы");
		map4_3.put("info", "<b>DRPTID1</b>");
		map4_3.put("message", "DRPTID1");
		map4_3.put("img", null);
		menuList4.add(map4_3);
		Map<String, Object> map4_4 = new HashMap<String, Object>();
		map4_4.put("name", "Выключить идентификатор системы");
		map4_4.put("info", "<b>DRPTID0</b>");
		map4_4.put("message", "DRPTID0");
		map4_4.put("img", null);
		menuList4.add(map4_4);
		Map<String, Object> map4_5 = new HashMap<String, Object>();
		map4_5.put("name", "Включить статус охраны");
		map4_5.put("info", "<b>DRPDEFF1</b>");
		map4_5.put("message", "DRPDEFF1");
		map4_5.put("img", null);
		menuList4.add(map4_5);
		Map<String, Object> map4_6 = new HashMap<String, Object>();
		map4_6.put("name", "Выключить статус охраны");
		map4_6.put("info", "<b>DRPDEFF0</b>");
		map4_6.put("message", "DRPDEFF0");
		map4_6.put("img", null);
		menuList4.add(map4_6);
		Map<String, Object> map4_7 = new HashMap<String, Object>();
		map4_7.put("name", "Включить статус питания");
		map4_7.put("info", "<b>DRPBAT1</b>");
		map4_7.put("message", "DRPBAT1");
		map4_7.put("img", null);
		menuList4.add(map4_7);
		Map<String, Object> map4_8 = new HashMap<String, Object>();
		map4_8.put("name", "Выключить статус питания");
		map4_8.put("info", "<b>DRPBAT0</b>");
		map4_8.put("message", "DRPBAT0");
		map4_8.put("img", null);
		menuList4.add(map4_8);
		Map<String, Object> map4_9 = new HashMap<String, Object>();
		map4_9.put("name", "Включить временную метку");
		map4_9.put("info", "<b>DRPMEM1</b>");
		map4_9.put("message", "DRPMEM1");
		map4_9.put("img", null);
		menuList4.add(map4_9);
		Map<String, Object> map4_10 = new HashMap<String, Object>();
		map4_10.put("name", "Выключить временную метку");
		map4_10.put("info", "<b>DRPMEM0</b>");
		map4_10.put("message", "DRPMEM0");
		map4_10.put("img", null);
		menuList4.add(map4_10);
		Map<String, Object> map4_11 = new HashMap<String, Object>();
		map4_11.put("name", "Включить уровень сигнала");
		map4_11.put("info", "<b>DRPRSI1</b>");
		map4_11.put("message", "DRPRSI1");
		map4_11.put("img", null);
		menuList4.add(map4_11);
		Map<String, Object> map4_12 = new HashMap<String, Object>();
		map4_12.put("name", "Выключить уровень сигнала");
		map4_12.put("info", "<b>DRPRSI0</b>");
		map4_12.put("message", "DRPRSI0");
		map4_12.put("img", null);
		menuList4.add(map4_12);
		Map<String, Object> map4_13 = new HashMap<String, Object>();
		map4_13.put("name", "Включить состояние входов");
		map4_13.put("info", "<b>DRPDIN1</b>");
		map4_13.put("message", "DRPDIN1");
		map4_13.put("img", null);
		menuList4.add(map4_13);
		Map<String, Object> map4_14 = new HashMap<String, Object>();
		map4_14.put("name", "Выключить состояние входов");
		map4_14.put("info", "<b>DRPDIN0</b>");
		map4_14.put("message", "DRPDIN0");
		map4_14.put("img", null);
		menuList4.add(map4_14);
		Map<String, Object> map4_15 = new HashMap<String, Object>();
		map4_15.put("name", "Включить температуру");
		map4_15.put("info", "<b>DRPTMP1</b>");
		map4_15.put("message", "DRPTMP1");
		map4_15.put("img", null);
		menuList4.add(map4_15);
		Map<String, Object> map4_16 = new HashMap<String, Object>();
		map4_16.put("name", "Выключить температуру");
		map4_16.put("info", "<b>DRPTMP0</b>");
		map4_16.put("message", "DRPTMP0");
		map4_16.put("img", null);
		menuList4.add(map4_16);
		// Index 3.
		secondMenu.add(menuList4);
		
		//5.硬件配置
		List<Map<String, Object>> menuList5 = new ArrayList<Map<String,Object>>();
		// Section 4 covers wired inputs. Most of its entries take only the input number.
		Map<String, Object> menuConf5 = new HashMap<String, Object>();
		menuConf5.put("name", "Включить тревогу проводного входа (№п/п 0...3)");
		menuConf5.put("info", "<b>IOIC</b><font color=red>№п/п</font>");
		menuConf5.put("message", "IOIC№п/п");
		menuConf5.put("content", "№п/п");
		menuConf5.put("img", null);
		menuList5.add(menuConf5);
		Map<String, Object> menuConf6 = new HashMap<String, Object>();
		menuConf6.put("name", "Выключить тревогу проводного входа (№п/п 0...3)");
		menuConf6.put("info", "<b>IOIP</b><font color=red>№п/п</font>");
		menuConf6.put("message", "IOIP№п/п");
		menuConf6.put("content", "№п/п");
		menuConf6.put("img", null);
		menuList5.add(menuConf6);
		Map<String, Object> menuConf7 = new HashMap<String, Object>();
		menuConf7.put("name", "Включить режим 24-часовой зоны проводного входа (№п/п 0...3)");
		menuConf7.put("info", "<b>DINURG1,</b><font color=red>№п/п</font>");
		// A literal "DINURG1," precedes the placeholder, so input 2 sends "DINURG1,2".
		menuConf7.put("message", "DINURG1,№п/п");
		menuConf7.put("content", "№п/п");
		menuConf7.put("img", null);
		menuList5.add(menuConf7);
		Map<String, Object> menuConf8 = new HashMap<String, Object>();
		menuConf8.put("name", "Выключить режим 24-часовой зоны проводного входа (№п/п 0...3)");
		menuConf8.put("info", "<b>DINURG0,</b><font color=red>№п/п</font>");
		menuConf8.put("message", "DINURG0,№п/п");
		menuConf8.put("content", "№п/п");
		menuConf8.put("img", null);
		menuList5.add(menuConf8);
		Map<String, Object> menuConf9 = new HashMap<String, Object>();
		menuConf9.put("name", "Включить сирену при тревоге (№п/п 0...3)");
		menuConf9.put("info", "<b>DINSND1,</b><font color=red>№п/п</font>");
		menuConf9.put("message", "DINSND1,№п/п");
		menuConf9.put("content", "№п/п");
		menuConf9.put("img", null);
		menuList5.add(menuConf9);
		Map<String, Object> menuConf10 = new HashMap<String, Object>();
		menuConf10.put("name", "Выключить сирену при тревоге (№п/п 0...3)");
		menuConf10.put("info", "<b>DINSND0,</b><font color=red>№п/п</font>");
		menuConf10.put("message", "DINSND0,№п/п");
		menuConf10.put("content", "№п/п");
		menuConf10.put("img", null);
		menuList5.add(menuConf10);
		Map<String, Object> menuConf11 = new HashMap<String, Object>();
		menuConf11.put("name", "Время работы сирены при тревоге (В минутах)");
		menuConf11.put("info", "<b>IOHT</b><font color=red>Минуты</font>");
		menuConf11.put("message", "IOHTМинуты");
		menuConf11.put("content", "Минуты");
		menuConf11.put("img", null);
		menuList5.add(menuConf11);
		Map<String, Object> menuConf12 = new HashMap<String, Object>();
		menuConf12.put("name", "Лимит отправки SMS (В минутах)");
		menuConf12.put("info", "<b>IOAS</b><font color=red>№п/п</font><font color=green>Минуты</font>");
		// In the message the two values are joined by a comma. The info markup is display text
		// only and is not sent.
		menuConf12.put("message", "IOAS№п/п,Минуты");
		menuConf12.put("content", "№п/п;Минуты");
		menuConf12.put("img", null);
		menuList5.add(menuConf12);
		Map<String, Object> menuConf13 = new HashMap<String, Object>();
		menuConf13.put("name", "Повторная отправка SMS (В минутах)");
		menuConf13.put("info", "<b>IOLS</b><font color=red>№п/п</font><font color=green>Минуты</font>");
		menuConf13.put("message", "IOLS№п/п,Минуты");
		menuConf13.put("content", "№п/п;Минуты");
		menuConf13.put("img", null);
		menuList5.add(menuConf13);
		Map<String, Object> menuConf14 = new HashMap<String, Object>();
		menuConf14.put("name", "Задержка тревоги (В секундах)");
		menuConf14.put("info", "<b>DINDLY</b><font color=red>№п/п</font><font color=green>Секунды</font>");
		menuConf14.put("message", "DINDLY№п/п,Секунды");
		menuConf14.put("content", "№п/п;Секунды");
		menuConf14.put("img", null);
		menuList5.add(menuConf14);
		Map<String, Object> menuConf15 = new HashMap<String, Object>();
		menuConf15.put("name", "Включить запоминание состояние входа");
		menuConf15.put("info", "<b>IOOR1</b>");
		menuConf15.put("message", "IOOR1");
		menuConf15.put("img", null);
		menuList5.add(menuConf15);
		Map<String, Object> menuConf16 = new HashMap<String, Object>();
		menuConf16.put("name", "Выключить запоминание состояние входа");
		menuConf16.put("info", "<b>IOOR0</b>");
		menuConf16.put("message", "IOOR0");
		menuConf16.put("img", null);
		menuList5.add(menuConf16);
		// Index 4.
		secondMenu.add(menuList5);
		
		//6.模拟变量
		List<Map<String, Object>> menuList6 = new ArrayList<Map<String,Object>>();
		// Section 5 covers analog inputs.
		Map<String, Object> menuAin1 = new HashMap<String, Object>();
		menuAin1.put("name", "Включение аналогового входа (№п/п 0...3)");
		menuAin1.put("info", "<b>AINON</b><font color=red>№п/п</font>");
		menuAin1.put("message", "AINON№п/п");
		menuAin1.put("content", "№п/п");
		menuAin1.put("img", null);
		menuList6.add(menuAin1);
		Map<String, Object> menuAin2 = new HashMap<String, Object>();
		menuAin2.put("name", "Выключение аналогового входа (№п/п 0...3)");
		menuAin2.put("info", "<b>AINOFF</b><font color=red>№п/п</font>");
		menuAin2.put("message", "AINOFF№п/п");
		menuAin2.put("content", "№п/п");
		menuAin2.put("img", null);
		menuList6.add(menuAin2);
		Map<String, Object> menuAin3 = new HashMap<String, Object>();
		menuAin3.put("name", "Включить режим 24-часовой зоны аналогового входа (№п/п 0...3)");
		menuAin3.put("info", "<b>AINURG</b><font color=red>№п/п</font>,1");
		// Only the index is a placeholder. The trailing ",1" is literal text, so input 3 sends
		// "AINURG3,1".
		menuAin3.put("message", "AINURG№п/п,1");
		menuAin3.put("content", "№п/п");
		menuAin3.put("img", null);
		menuList6.add(menuAin3);
		Map<String, Object> menuAin4 = new HashMap<String, Object>();
		menuAin4.put("name", "Выключить режим 24-часовой зоны аналогового входа (№п/п 0...3)");
		menuAin4.put("info", "<b>AINURG</b><font color=red>№п/п</font>,0");
		menuAin4.put("message", "AINURG№п/п,0");
		menuAin4.put("content", "№п/п");
		menuAin4.put("img", null);
		menuList6.add(menuAin4);
		Map<String, Object> menuAin5 = new HashMap<String, Object>();
		menuAin5.put("name", "Включить сирену при тревоге (№п/п 0...3)");
		menuAin5.put("info", "<b>AINSND</b><font color=red>№п/п</font>,1");
		menuAin5.put("message", "AINSND№п/п,1");
		menuAin5.put("content", "№п/п");
		menuAin5.put("img", null);
		menuList6.add(menuAin5);
		Map<String, Object> menuAin6 = new HashMap<String, Object>();
		menuAin6.put("name", "Выключить сирену при тревоге (№п/п 0...3)");
		menuAin6.put("info", "<b>AINSND</b><font color=red>№п/п</font>,0");
		menuAin6.put("message", "AINSND№п/п,0");
		menuAin6.put("content", "№п/п");
		menuAin6.put("img", null);
		menuList6.add(menuAin6);
		Map<String, Object> menuAin7 = new HashMap<String, Object>();
		menuAin7.put("name", "Лимит отправки SMS (В минутах)");
		menuAin7.put("info", "<b>AINAS</b><font color=red>Минуты</font>");
		menuAin7.put("message", "AINASМинуты");
		menuAin7.put("content", "Минуты");
		menuAin7.put("img", null);
		menuList6.add(menuAin7);
		Map<String, Object> menuAin8 = new HashMap<String, Object>();
		menuAin8.put("name", "Повторная отправка SMS (В минутах)");
		menuAin8.put("info", "<b>AINLS</b><font color=red>Минуты</font>");
		menuAin8.put("message", "AINLSМинуты");
		menuAin8.put("content", "Минуты");
		menuAin8.put("img", null);
		menuList6.add(menuAin8);
		Map<String, Object> menuAin9 = new HashMap<String, Object>();
		menuAin9.put("name", "Задержка тревоги (В секундах)");
		menuAin9.put("info", "<b>AINDLY</b><font color=red>Секунды</font>");
		menuAin9.put("message", "AINDLYСекунды");
		menuAin9.put("content", "Секунды");
		menuAin9.put("img", null);
		menuList6.add(menuAin9);
		Map<String, Object> menuAin10 = new HashMap<String, Object>();
		menuAin10.put("name", "Настройка верхнего порога срабатывания аналогового входа (№п/п 0...3)");
		menuAin10.put("info", "<b>AIN</b><font color=red>№п/п</font>H=<font color=green>Значение</font>");
		// The literal "H=" sits between the two placeholders. Inputs 0 and 50 give "AIN0H=50".
		menuAin10.put("message", "AIN№п/пH=Значение");
		menuAin10.put("content", "№п/п;Значение");
		menuAin10.put("img", null);
		menuList6.add(menuAin10);
		Map<String, Object> menuAin11 = new HashMap<String, Object>();
		menuAin11.put("name", "Настройка нижнего порога срабатывания аналогового входа (№п/п 0...3)");
		menuAin11.put("info", "<b>AIN</b><font color=red>№п/п</font>L=<font color=green>Значение</font>");
		menuAin11.put("message", "AIN№п/пL=Значение");
		menuAin11.put("content", "№п/п;Значение");
		menuAin11.put("img", null);
		menuList6.add(menuAin11);
		Map<String, Object> menuAin12 = new HashMap<String, Object>();
		menuAin12.put("name", "Настройка множителя показания аналогового входа (№п/п 0...3)");
		menuAin12.put("info", "<b>AIN</b><font color=red>№п/п</font>CS=<font color=green>Значение</font>");
		menuAin12.put("message", "AIN№п/пSC=Значение");
		menuAin12.put("content", "№п/п;Значение");
		menuAin12.put("img", null);
		menuList6.add(menuAin12);
		Map<String, Object> menuAin13 = new HashMap<String, Object>();
		menuAin13.put("name", "Настройка отклонения показания аналогового входа (№п/п 0...3)");
		menuAin13.put("info", "<b>AIN</b><font color=red>№п/п</font>ZE=<font color=green>Значение</font>");
		menuAin13.put("message", "AIN№п/пZE=Значение");
		menuAin13.put("content", "№п/п;Значение");
		menuAin13.put("img", null);
		menuList6.add(menuAin13);
		Map<String, Object> menuAin14 = new HashMap<String, Object>();
		menuAin14.put("name", "Настройка типа аналогового входа (Тип 0: Напряжение, 1: Ток)");
		menuAin14.put("info", "<b>AINTP</b><font color=red>№п/п</font>,<font color=green>Тип</font>");
		menuAin14.put("message", "AINTP№п/п,Тип");
		menuAin14.put("content", "№п/п;Тип");
		menuAin14.put("img", null);
		menuList6.add(menuAin14);
		// Index 5.
		secondMenu.add(menuList6);
		
		//7.输出设置
		List<Map<String, Object>> menuList7 = new ArrayList<Map<String,Object>>();
		// Section 6 covers outputs.
		Map<String, Object> menuio1 = new HashMap<String, Object>();
		menuio1.put("name", "Включить выход (№п/п 0...3)");
		menuio1.put("info", "<b>IOOH</b><font color=red>№п/п</font>");
		menuio1.put("message", "IOOH№п/п");
		menuio1.put("content", "№п/п");
		menuio1.put("img", null);
		menuList7.add(menuio1);
		Map<String, Object> menuio2 = new HashMap<String, Object>();
		menuio2.put("name", "Включить выход в режиме пульсации (№п/п 0...3)");
		menuio2.put("info", "<b>IOOP</b><font color=red>№п/п</font>");
		menuio2.put("message", "IOOP№п/п");
		menuio2.put("content", "№п/п");
		menuio2.put("img", null);
		menuList7.add(menuio2);
		Map<String, Object> menuio3 = new HashMap<String, Object>();
		menuio3.put("name", "Время пульсации выхода (В секундах)");
		menuio3.put("info", "<b>IOPO</b><font color=red>Секунды</font>");
		menuio3.put("message", "IOPOСекунды");
		menuio3.put("content", "Секунды");
		menuio3.put("img", null);
		menuList7.add(menuio3);
		Map<String, Object> menuio4 = new HashMap<String, Object>();
		menuio4.put("name", "Включить выход на время (№п/п 0...3");
		menuio4.put("info", "<b>IOOP</b><font color=red>№п/п</font>,<font color=green>Секунды</font>");
		// This entry sends the IOOP prefix with two comma-joined values. The earlier IOOP entry
		// sends only an index.
		menuio4.put("message", "IOOP№п/п,Секунды");
		menuio4.put("content", "№п/п;Секунды");
		menuio4.put("img", null);
		menuList7.add(menuio4);
		Map<String, Object> menuio5 = new HashMap<String, Object>();
		menuio5.put("name", "Выключить выход (№п/п 0...3");
		menuio5.put("info", "<b>IOOL</b><font color=red>№п/п</font>");
		menuio5.put("message", "IOOL№п/п");
		menuio5.put("content", "№п/п");
		menuio5.put("img", null);
		menuList7.add(menuio5);
		// Index 6.
		secondMenu.add(menuList7);
		
		//8.温度传感器设置
		List<Map<String, Object>> menuList8 = new ArrayList<Map<String,Object>>();
		// Section 7 covers temperature sensors. A literal "=" follows the index in each command.
		Map<String, Object> menuTemp01 = new HashMap<String, Object>();
		menuTemp01.put("name", "Включение тревоги температурного датчика (№п/п 0...3)");
		menuTemp01.put("info", "<b>ETEMPEN</b><font color=red>№п/п</font>=1");
		menuTemp01.put("message", "ETEMPEN№п/п=1");
		menuTemp01.put("content", "№п/п");
		menuTemp01.put("img", null);
		menuList8.add(menuTemp01);
		Map<String, Object> menuTemp02 = new HashMap<String, Object>();
		menuTemp02.put("name", "Выключение тревоги температурного датчика (№п/п 0...3)");
		menuTemp02.put("info", "<b>ETEMPEN</b><font color=red>№п/п</font>=0");
		menuTemp02.put("message", "ETEMPEN№п/п=0");
		menuTemp02.put("content", "№п/п");
		menuTemp02.put("img", null);
		menuList8.add(menuTemp02);
		Map<String, Object> menuTemp03 = new HashMap<String, Object>();
		menuTemp03.put("name", "Верхний порог температурного датчика (№п/п 0...3)");
		menuTemp03.put("info", "<b>ETEMPH</b><font color=red>№п/п</font>=<font color=green>Значение</font>");
		menuTemp03.put("message", "ETEMPH№п/п=Значение");
		// Two fields: index, then value. Inputs 1 and 30 give "ETEMPH1=30".
		menuTemp03.put("content", "№п/п;Значение");
		menuTemp03.put("img", null);
		menuList8.add(menuTemp03);
		Map<String, Object> menuTemp04 = new HashMap<String, Object>();
		menuTemp04.put("name", "Нижний порог температурного датчика (№п/п 0...3)");
		menuTemp04.put("info", "<b>ETEMPL</b><font color=red>№п/п</font>=<font color=green>Значение</font>");
		menuTemp04.put("message", "ETEMPL№п/п=Значение");
		menuTemp04.put("content", "№п/п;Значение");
		menuTemp04.put("img", null);
		menuList8.add(menuTemp04);
		Map<String, Object> menuTemp05 = new HashMap<String, Object>();
		menuTemp05.put("name", "Корректировка температурного датчика (№п/п 0...3)");
		menuTemp05.put("info", "<b>ETEMPB</b><font color=red>№п/п</font>=<font color=green>Значение</font>");
		menuTemp05.put("message", "ETEMPB№п/п=Значение");
		menuTemp05.put("content", "№п/п;Значение");
		menuTemp05.put("img", null);
		menuList8.add(menuTemp05);
		Map<String, Object> menuTemp06 = new HashMap<String, Object>();
		menuTemp06.put("name", "Отклонение температурного датчика (№п/п 0...3)");
		menuTemp06.put("info", "<b>ETEMPOS</b><font color=red>№п/п</font>=<font color=green>Значение</font>");
		menuTemp06.put("message", "ETEMPOS№п/п=Значение");
		menuTemp06.put("content", "№п/п;Значение");
		menuTemp06.put("img", null);
		menuList8.add(menuTemp06);
		Map<String, Object> menuTemp07 = new HashMap<String, Object>();
		menuTemp07.put("name", "Лимит отправки SMS (В минутах)");
		menuTemp07.put("info", "<b>ETEMPAS</b><font color=red>№п/п</font>=<font color=green>Минуты</font>");
		menuTemp07.put("message", "ETEMPAS№п/п=Минуты");
		menuTemp07.put("content", "№п/п;Минуты");
		menuTemp07.put("img", null);
		menuList8.add(menuTemp07);
		Map<String, Object> menuTemp08 = new HashMap<String, Object>();
		menuTemp08.put("name", "Повторная отправка SMS (В минутах)");
		menuTemp08.put("info", "<b>ETEMPLS</b><font color=red>№п/п</font>=<font color=green>Минуты</font>");
		menuTemp08.put("message", "ETEMPLS№п/п=Минуты");
		menuTemp08.put("content", "№п/п;Минуты");
		menuTemp08.put("img", null);
		menuList8.add(menuTemp08);
		Map<String, Object> menuTemp09 = new HashMap<String, Object>();
		menuTemp09.put("name", "Задержка тревоги (В секундах)");
		menuTemp09.put("info", "<b>ETEMPDLY</b><font color=red>№п/п</font>=<font color=green>Секунды</font>");
		menuTemp09.put("message", "ETEMPDLY№п/п=Секунды");
		menuTemp09.put("content", "№п/п;Секунды");
		menuTemp09.put("img", null);
		menuList8.add(menuTemp09);
		Map<String, Object> menuTemp10 = new HashMap<String, Object>();
		menuTemp10.put("name", "Включить режим 24-часовой зоны");
		menuTemp10.put("info", "<b>ETEMPURG</b><font color=red>№п/п</font>=1");
		menuTemp10.put("message", "ETEMPURG№п/п=1");
		menuTemp10.put("content", "№п/п");
		menuTemp10.put("img", null);
		menuList8.add(menuTemp10);
		Map<String, Object> menuTemp11 = new HashMap<String, Object>();
		menuTemp11.put("name", "Выключить режим 24-часовой зоны");
		menuTemp11.put("info", "<b>ETEMPURG</b><font color=red>№п/п</font>=0");
		menuTemp11.put("message", "ETEMPURG№п/п=0");
		menuTemp11.put("content", "№п/п");
		menuTemp11.put("img", null);
		menuList8.add(menuTemp11);
		Map<String, Object> menuTemp12 = new HashMap<String, Object>();
		menuTemp12.put("name", "Включить сирену при тревоге");
		menuTemp12.put("info", "<b>ETEMPSND</b><font color=red>№п/п</font>=1");
		menuTemp12.put("message", "ETEMPSND№п/п=1");
		menuTemp12.put("content", "№п/п");
		menuTemp12.put("img", null);
		menuList8.add(menuTemp12);
		Map<String, Object> menuTemp13 = new HashMap<String, Object>();
		menuTemp13.put("name", "Выключить сирену при тревоге");
		menuTemp13.put("info", "<b>ETEMPSND</b><font color=red>№п/п</font>=0");
		menuTemp13.put("message", "ETEMPSND№п/п=0");
		menuTemp13.put("content", "№п/п");
		menuTemp13.put("img", null);
		menuList8.add(menuTemp13);
		// Index 7.
		secondMenu.add(menuList8);
		
		//9.GPRS参数设置
		List<Map<String, Object>> menuList9 = new ArrayList<Map<String,Object>>();
		// Section 8 covers GPRS settings. Most of its entries take a single value placed after
		// "=".
		Map<String, Object> menuGPRS1 = new HashMap<String, Object>();
		menuGPRS1.put("name", "Включение передачи данных по GPRS");
		menuGPRS1.put("info", "<b>M2MEN1</b>");
		menuGPRS1.put("message", "M2MEN1");
		menuGPRS1.put("img", null);
		menuList9.add(menuGPRS1);
		Map<String, Object> menuGPRS2 = new HashMap<String, Object>();
		menuGPRS2.put("name", "Выключение передачи данных по GPRS");
		menuGPRS2.put("info", "<b>M2MEN0</b>");
		menuGPRS2.put("message", "M2MEN0");
		menuGPRS2.put("img", null);
		menuList9.add(menuGPRS2);
		Map<String, Object> menuGPRS3 = new HashMap<String, Object>();
		menuGPRS3.put("name", "Адрес APN");
		menuGPRS3.put("info", "<b>M2MAPN</b><font color=red>APN адрес</font>=0");
		// The only placeholder follows "M2MAPN=", so the typed text is appended after the equals
		// sign.
		menuGPRS3.put("message", "M2MAPN=APN адрес");
		menuGPRS3.put("content", "APN адрес");
		menuGPRS3.put("img", null);
		menuList9.add(menuGPRS3);
		Map<String, Object> menuGPRS4 = new HashMap<String, Object>();
		menuGPRS4.put("name", "Имя пользователя GPRS");
		menuGPRS4.put("info", "<b>M2MUID</b><font color=red>Пользователь</font>=0");
		menuGPRS4.put("message", "M2MUID=Пользователь");
		menuGPRS4.put("content", "Пользователь");
		menuGPRS4.put("img", null);
		menuList9.add(menuGPRS4);
		Map<String, Object> menuGPRS5 = new HashMap<String, Object>();
		menuGPRS5.put("name", "Пароль пользователя GPRS");
		menuGPRS5.put("info", "<b>M2MPWD</b><font color=red>Пароль</font>=0");
		menuGPRS5.put("message", "M2MPWD=Пароль");
		menuGPRS5.put("content", "Пароль");
		menuGPRS5.put("img", null);
		menuList9.add(menuGPRS5);
		Map<String, Object> menuGPRS6 = new HashMap<String, Object>();
		menuGPRS6.put("name", "Идентификатор системы для GPRS");
		menuGPRS6.put("info", "<b>MODUID</b><font color=red>ИД</font>=0");
		menuGPRS6.put("message", "MODUID=ИД");
		menuGPRS6.put("content", "ИД");
		menuGPRS6.put("img", null);
		menuList9.add(menuGPRS6);
		Map<String, Object> menuGPRS7 = new HashMap<String, Object>();
		menuGPRS7.put("name", "IP-адрес сервера GPRS");
		menuGPRS7.put("info", "<b>M2MDTSIP0</b><font color=red>IP адрес</font>=0");
		menuGPRS7.put("message", "M2MDTSIP0=IP адрес");
		menuGPRS7.put("content", "IP адрес");
		menuGPRS7.put("img", null);
		menuList9.add(menuGPRS7);
		Map<String, Object> menuGPRS8 = new HashMap<String, Object>();
		menuGPRS8.put("name", "Порт сервера GPRS");
		menuGPRS8.put("info", "<b>M2MDTSIPT0</b><font color=red>Порт</font>=0");
		menuGPRS8.put("message", "M2MDTSIPT0=Порт");
		menuGPRS8.put("content", "Порт");
		menuGPRS8.put("img", null);
		menuList9.add(menuGPRS8);
		//modbus
		Map<String, Object> menuGPRS9 = new HashMap<String, Object>();
		menuGPRS9.put("name", "Включение MODBUS протокола");
		menuGPRS9.put("info", "<b>M2MDTSTP02</b>");
		// A fixed command with no parameter, so this entry reaches the send-or-store menu.
		menuGPRS9.put("message", "M2MDTSTP02");
		menuGPRS9.put("img", null);
		menuList9.add(menuGPRS9);
		// Index 8.
		secondMenu.add(menuList9);
		
		//10.定时器设置
		List<Map<String, Object>> menuList10 = new ArrayList<Map<String,Object>>();
		// Section 9 covers timers. These entries have the most fields in the catalogue, four or
		// five each.
		Map<String, Object> menuTime1 = new HashMap<String, Object>();
		menuTime1.put("name", "Системный таймер");
		// The info string is split across several literals for length only. The pieces are joined
		// at compile time.
		menuTime1.put("info", "<b>MTIMER</b><font color=red>№п/п</font><font color=green>Час</font>," +
				              "<font color=blue>Минута</font>,<font color=yellow>Действие (0...34)</font>");
		menuTime1.put("message", "MTIMER№п/пЧас,Минута,Действие");
		// Four fields in this order: index, hour, minute, action. The names match the words in the
		// message template, so each one is found and replaced.
		menuTime1.put("content", "№п/п;Час;Минута;Действие");
		menuTime1.put("img", null);
		menuList10.add(menuTime1);
		Map<String, Object> menuTime2 = new HashMap<String, Object>();
		menuTime2.put("name", "Минутный таймер");
		menuTime2.put("info", "<b>MSPAN</b><font color=red>№п/п</font><font color=green>Минуты</font>," +
				              "<font color=blue>Действие (0...34)</font>");
		menuTime2.put("message", "MSPAN№п/пМинута,Действие");
		// Three fields. The message uses the word "Минута", the same word listed here, so the
		// replacement finds it.
		menuTime2.put("content", "№п/п;Минута;Действие");
		menuTime2.put("img", null);
		menuList10.add(menuTime2);
		Map<String, Object> menuTime3 = new HashMap<String, Object>();
		menuTime3.put("name", "Секундный таймер");
		menuTime3.put("info", "<b>SSPAN</b><font color=red>№п/п</font><font color=green>Секунды</font>," +
	              						"<font color=blue>Действие (0...34)</font>");
		menuTime3.put("message", "SSPAN№п/пСекунды,Действие");
		menuTime3.put("content", "№п/п;Секунды;Действие");
		menuTime3.put("img", null);
		menuList10.add(menuTime3);
		Map<String, Object> menuTime4 = new HashMap<String, Object>();
		menuTime4.put("name", "Недельный таймер");
		menuTime4.put("info", "<b>MDATE</b><font color=red>№п/п</font><font color=green>День</font>," +
								"<font color=blue>Час</font>,<font color=yellow>Минуты</font>," +
								"<font color=purple>Действие (0...34)</font>");
		menuTime4.put("message", "MDATE№п/пДень,Час,Минута,Действие");
		// Five fields, the most of any entry. They use background drawables input_bg1 through
		// input_bg5, one each.
		menuTime4.put("content", "№п/п;День;Час;Минута;Действие");
		menuTime4.put("img", null);
		menuList10.add(menuTime4);
		// Index 9, the last valid value for "menu_index".
		secondMenu.add(menuList10);
	}
	
	
	/**
	 * Reads "menu_index" as a string, parses it and returns that section list itself. For example
	 * "3" returns the daily-report section. The result is null when the extra is missing, is not a
	 * number, or falls outside 0 to 9.
	 */
	public List<Map<String, Object>> getData() {  
		String index = this.getIntent().getStringExtra("menu_index");  
		List<Map<String, Object>> data = null;
        if(index!=null){  
        	try {
        		// parseInt throws on text like "abc", and get throws on "10" or "-1". The catch
        		// below handles both.
        		int arrayIndex = Integer.parseInt(index);
        		data = secondMenu.get(arrayIndex);
			} catch (Exception e) {
				// The exception is printed to standard output and data stays null.
				System.out.println(e);
			} 
        }  
        return data;  
    } 
}
