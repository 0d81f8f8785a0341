package com.nordelix.slots;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int refreshInterval=0x7f010002;
    }
    public static final class color {
        public static final int background=0x7f060000;
        public static final int button_color=0x7f060001;
        public static final int button_text_color=0x7f060002;
        public static final int button_dis_text_color=0x7f060003;
        public static final int coins_text_color=0x7f060004;
        public static final int textView_color=0x7f060008;
        public static final int win_text=0x7f060009;
        public static final int winnings_label=0x7f06000a;
        public static final int credits_label=0x7f06000b;
        public static final int blue=0x7f060006;
        public static final int yellow=0x7f060007;
        public static final int green=0x7f060005;
    }
    public static final class drawable {
        public static final int black_wins=0x7f020000;
        public static final int game1=0x7f020001;
        public static final int game2=0x7f020002;
        public static final int game3=0x7f020003;
        public static final int game4=0x7f020004;
        public static final int game5=0x7f020005;
        public static final int game6=0x7f020006;
        public static final int game_icon=0x7f020007;
        public static final int golden=0x7f020008;
        public static final int green=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int info=0x7f02000b;
        public static final int more=0x7f02000c;
        public static final int pay=0x7f02000d;
        public static final int purple=0x7f02000e;
        public static final int red_new=0x7f02000f;
        public static final int smile=0x7f020010;
        public static final int smiley_jackpot=0x7f020011;
        public static final int sound1=0x7f020012;
        public static final int sound1dis=0x7f020013;
        public static final int spinagain=0x7f020014;
        public static final int splash_mml=0x7f020015;
        public static final int yellow=0x7f020016;
    }
    public static final class id {
        public static final int BANNER=0x7f050000;
        public static final int IAB_MRECT=0x7f050001;
        public static final int IAB_BANNER=0x7f050002;
        public static final int IAB_LEADERBOARD=0x7f050003;
        public static final int TableRow00=0x7f050004;
        public static final int TableRow01=0x7f050005;
        public static final int game1=0x7f050006;
        public static final int game2=0x7f050007;
        public static final int TableRow02=0x7f050008;
        public static final int game3=0x7f050009;
        public static final int game4=0x7f05000a;
        public static final int TableRow03=0x7f05000b;
        public static final int game5=0x7f05000c;
        public static final int game6=0x7f05000d;
        public static final int textview1=0x7f05000e;
        public static final int textview2=0x7f05000f;
        public static final int textview3=0x7f050010;
        public static final int button1=0x7f050011;
        public static final int button2=0x7f050012;
        public static final int button3=0x7f050013;
        public static final int TableRowreset=0x7f050014;
        public static final int reset=0x7f050015;
        public static final int info=0x7f050016;
        public static final int sound=0x7f050017;
        public static final int win_image1=0x7f050018;
        public static final int win_image2=0x7f050019;
        public static final int win_image3=0x7f05001a;
        public static final int pwd_status=0x7f05001b;
        public static final int winnings=0x7f05001c;
        public static final int coinsbet=0x7f05001d;
        public static final int credits=0x7f05001e;
        public static final int textView4=0x7f05001f;
        public static final int textView5=0x7f050020;
        public static final int textView6=0x7f050021;
        public static final int tableRow1=0x7f050022;
        public static final int betone=0x7f050023;
        public static final int betmax=0x7f050024;
        public static final int nyosgames=0x7f050025;
        public static final int adView=0x7f050026;
    }
    public static final class layout {
        public static final int info=0x7f030000;
        public static final int nyosgames=0x7f030001;
        public static final int slot_machine_layout=0x7f030002;
        public static final int splash=0x7f030003;
    }
    public static final class raw {
        public static final int spin_mml=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int info_title=0x7f070001;
        public static final int splash_title=0x7f070002;
        public static final int moregames=0x7f070003;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_google_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_google_ads_AdView_adSize com.google.ads:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #com_google_ads_AdView_adUnitId com.google.ads:adUnitId}</code></td><td></td></tr>
           <tr><td><code>{@link #com_google_ads_AdView_refreshInterval com.google.ads:refreshInterval}</code></td><td></td></tr>
           </table>
           @see #com_google_ads_AdView_adSize
           @see #com_google_ads_AdView_adUnitId
           @see #com_google_ads_AdView_refreshInterval
         */
        public static final int[] com_google_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.google.ads.R.attr#adSize}
          attribute's value can be found in the {@link #com_google_ads_AdView} array.

          @attr name com.google.ads:adSize
        */
        public static final int com_google_ads_AdView_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.google.ads.R.attr#adUnitId}
          attribute's value can be found in the {@link #com_google_ads_AdView} array.

          @attr name com.google.ads:adUnitId
        */
        public static final int com_google_ads_AdView_adUnitId = 1;
        /**
          <p>This symbol is the offset where the {@link com.google.ads.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_google_ads_AdView} array.

          @attr name com.google.ads:refreshInterval
        */
        public static final int com_google_ads_AdView_refreshInterval = 2;
    };
}
