/*
 * Stand-in endpoints for electricity bills: MSEDC's billing units (getbillingunit), from
 * stubs/data/bills.json. The bill is paid through the recharge gateway's calls (pgrech, chkresp in
 * RechargeApi), which ElectricityPaymentGateway shares with MobilePayGateway.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class BillsApi implements StandIn.Area {

    @Override
    public String name() {
        return "bills";
    }

    @Override
    public void register(StandIn s) {
        // Each stored unit number as an object {"unitno": n}, the form GetUnit reads.
        s.on("getbillingunit", r -> {
            JsonArray units = new JsonArray();
            for (JsonElement no : s.data("bills").getAsJsonArray("units")) {
                JsonObject unit = new JsonObject();
                unit.add("unitno", no);
                units.add(unit);
            }
            return units;
        });
    }
}
