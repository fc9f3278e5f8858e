/*
 * Shows electricity providers as rows of name and logo in a ListView, fed from two parallel arrays
 * through ElectricityProviderAdapter. Tapping a row opens ElectricityBillFrag with that row's
 * provider name in the "provider" extra, plays a slide animation and closes this screen. Back
 * presses play the same animation.
 */
package com.mivanix;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

public class B85g4 extends AppCompatActivity {

    /**
     * Provider names, one per row; position i here must line up with imageId[i], so any insert or
     * removal has to be made at the same index in both arrays.
     */
    String[] web1 = {
            "Ajmer Vidyut Vitran Nigam-RAJASTAN",
            "APDCL - ASSAM",
            "APEPDCL - ANDHRA PRADESH",
            "APSPDCL - ANDHRA PRADESH",
            "BESCOM - BENGALURU",
            "BESL - BHARATPUR",
            "BEST Undertaking - MUMBAI",
            "BkESL - BIKANER",
            "BSES Rajdhani-DELHI",
            "BSES Yamuna-DELHI",
            "CESC-WEST BENGAL",
            "CSPDCL - CHHATTISGARH",
            "Daman and Diu Electricity",
            "DGVCL - GUJARAT",
            "DNHPDCL - DADRA & NAGAR HAVELI",
            "GESCOM - KARNATAKA",
            "India Power - BIHAR",
            "India Power - WEST BENGAL",
            "Jaipur Vidyut Vitran Nigam-RAJASTHAN",
            "JUSCO - JAMSHEDPUR",
            "Jodhpur Vidyut Vitran Nigam-RAJASTHAN",
            "Kota Electricity Distribution - RAJASTHAN",
            "Madhya Kshetra Vitaran-MADHYA PRADESH",
            "MEPDCL - MEGHALAYA",
            "MGVCL - GUJARAT",
            "MSEDC-MAHARASHTRA",
            "Muzaffarpur Vidyut Vitaran",
            "NBPDCL - BIHAR",
            "NESCO - ODISHA",
            "Noida Power-NOIDA",
            "Paschim Kshetra Vitaran - MADHYA PRADESH",
            "PGVCL - GUJARAT",
            "Reliance Energy",
            "SBPDCL - BIHAR",
            "SNDL Power - NAGPUR",
            "SOUTHCO - ODISHA",
            "Tata Power-DELHI",
            "Tata Power-MUMBAI",
            "TNEB - TAMIL NADU",
            "Torrent Power",
            "TPADL - AJMER",
            "TSECL - TRIPURA",
            "UGVCL - GUJARAT",
            "UPCL - UTTARAKHAND",
            "UPPCL (RURAL) - UTTAR PRADESH",
            "UPPCL (URBAN) - UTTAR PRADESH",
            "WESCO - ODISHA"};

    /**
     * Logos in the same order as web1, 47 entries in each array; several providers reuse one
     * drawable.
     */
    Integer[] imageId = {
            R.drawable.ajmer,
            R.drawable.assam,
            R.drawable.southern_andhra,
            R.drawable.southern_andhra,
            R.drawable.bescom,
            R.drawable.bhaglpur,
            R.drawable.best,
            R.drawable.best,
            R.drawable.bses_rajdhani,
            R.drawable.bses_yamuna,
            R.drawable.cesc,
            R.drawable.chhatisgrah,
            R.drawable.daman,
            R.drawable.dgvclgujarat,
            R.drawable.dadarnagar,
            R.drawable.dadarnagar,
            R.drawable.india_power,
            R.drawable.india_power,
            R.drawable.jaipur,
            R.drawable.jamshedpur,
            R.drawable.jodhpur,
            R.drawable.kota,
            R.drawable.madhya,
            R.drawable.meghalaya,
            R.drawable.mgvclgujarat,
            R.drawable.msedc,
            R.drawable.msedc,
            R.drawable.npbdclbihar,
            R.drawable.odisha,
            R.drawable.noida_power,
            R.drawable.paschim,
            R.drawable.pgvclgujarat,
            R.drawable.reliance,
            R.drawable.sbpdclbihar,
            R.drawable.reliance,
            R.drawable.reliance,
            R.drawable.tata_power,
            R.drawable.tata_power,
            R.drawable.tnebtamilnadu,
            R.drawable.torrent,
            R.drawable.ajmer,
            R.drawable.tripura,
            R.drawable.ugvclgujarat,
            R.drawable.upcl,
            R.drawable.uttarpradesh,
            R.drawable.uttarpradesh,
            R.drawable.orissa};


    ListView listView;
    String getEle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleoperator_list);

        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);





        listView = (ListView) findViewById(R.id.eleList);
        Intent intent = getIntent();



        // The adapter gets both arrays, so row i pairs web1[i] with imageId[i].
        ElectricityProviderAdapter adapter = new ElectricityProviderAdapter(B85g4.this, web1, imageId);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(B85g4.this, ElectricityBillFrag.class);
                // The clicked row position is used directly as an index into web1, which depends
                // on the adapter listing web1 in array order; the extra key "provider" must match
                // what ElectricityBillFrag reads.
                i.putExtra("provider", web1[+position]);
                startActivity(i);
                // Must follow startActivity so the animation applies to this transition.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                // Finishing here removes this list from the back stack, so going back from the
                // bill screen skips it.
                finish();
            }
        });


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed() so the exit uses the same slide animation as the
        // forward move.
        this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
