/*
 * Serializable header for an income screen. HeaderData holds totals, today's figures and
 * apprentice counts, all as strings. The nested Suprevise block groups a count, a read amount, two
 * supervise values, an invite code and one boolean flag. There is no logic here, so every field
 * stays null unless filled.
 */
package com.fenbevex.yyzapp.app.bean;

import java.io.Serializable;

public class IncomeHeadData implements Serializable {

    public HeaderData headerData;

    public static class HeaderData implements Serializable{
        /**
         * total_money :
         * remain_money :
         * totalRewards :
         * totalDeduct :
         * todayIncome :
         * todayApprentice :
         * totalApprentice :
         * shareMoney :
         * readIncome :
         */

        public String total_money;
        public String remain_money;
        public String totalRewards;
        public String totalDeduct;
        public String todayIncome;
        public String todayApprentice;
        public String totalApprentice;
        public String shareMoney;
        public String readIncome;
        public Suprevise suprevise;

        /**
         * Nested inside HeaderData and reached only through its suprevise field, which may be
         * null.
         */
        public static class Suprevise implements Serializable{

            /**
             * qr_sum :
             * supervise_flag :
             * read_money :
             * supervise :
             * supervise_min :
             */

            public String qr_sum;
            /**
             * The only boolean in this block; it is false until set, while the others stay null.
             */
            public boolean supervise_flag;
            public String read_money;
            public String supervise;
            public String supervise_min;
            public String inviteCode;
        }
    }
}
