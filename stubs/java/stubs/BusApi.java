/*
 * Stand-in for the bus-ticket backend (stubs/data/bus.json): the city list, the buses on a route,
 * a bus's seat chart, and the extra data of a bus (getextradata: its cancellation rules, boarding
 * and dropping points). Buses run every day; a bus's chart is the data file's chart with the seats
 * booked on that bus and date (state "booked": {"busId/date": {"seat": "M" | "F" | ""}}, which
 * book() fills) shown as booked. Seat holds ("holds", by hold id: the request, its passengers and
 * its state held, booked or cancelled), and bookseat, which books a hold once the payment answer
 * says paid, or bookfromwallet, from the user's wallet (stubs/data/home.json).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

public class BusApi implements StandIn.Area {

    /** getextradata's kinds (the last argument), each answered from the bus and the request. */
    private final Map<String, StandIn.Handler> extra = new HashMap<>();

    @Override
    public String name() {
        return "bus";
    }

    @Override
    public void register(StandIn s) {
        s.on("getallcity", request -> {
            JsonArray cities = new JsonArray();
            for (JsonElement city : s.data("bus").getAsJsonArray("cities")) {
                JsonObject row = new JsonObject();
                row.add("city", city);
                cities.add(row);
            }
            return cities;
        });
        // getallavailablebus/{from}/{to}/{date}
        s.on("getallavailablebus", request -> {
            String date = request.arg(2);
            JsonArray buses = new JsonArray();
            for (JsonElement element : s.data("bus").getAsJsonArray("buses")) {
                JsonObject bus = element.getAsJsonObject();
                if (bus.get("from").getAsString().equalsIgnoreCase(request.arg(0))
                        && bus.get("to").getAsString().equalsIgnoreCase(request.arg(1)) && isDate(date)) {
                    buses.add(listed(s, bus, date));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("JourneyDate", date);
            data.add("Buses", buses);
            return wrap(data);
        });
        // getchart/{from}/{to}/{date}/{busId}
        s.on("getchart", request -> {
            JsonObject bus = bus(s, request.arg(3));
            if (bus == null) return wrap(null);
            JsonObject chart = bus.getAsJsonObject("chart");
            JsonArray status = status(s, bus, request.arg(2));
            JsonObject info = new JsonObject();
            info.add("LayoutName", chart.get("LayoutName"));
            JsonObject layout = new JsonObject();
            layout.add("Lower", chart.get("Lower"));
            layout.add("Upper", chart.get("Upper"));
            JsonObject chartLayout = new JsonObject();
            chartLayout.add("Info", info);
            chartLayout.add("Layout", layout);
            JsonObject seats = new JsonObject();
            seats.add("Seats", chart.get("Seats"));
            JsonObject seatsStatus = new JsonObject();
            seatsStatus.add("Status", status);
            seatsStatus.add("Fares", chart.get("Fares"));
            int lower = chart.getAsJsonArray("Lower").size();
            JsonObject avail = new JsonObject();
            avail.addProperty("Lower", available(status, 0, lower));
            avail.addProperty("Upper", available(status, lower, status.size()));
            JsonObject data = new JsonObject();
            data.add("ChartLayout", chartLayout);
            data.add("ChartSeats", seats);
            data.add("SeatsStatus", seatsStatus);
            data.add("AvailSeats", avail);
            return wrap(data);
        });
        // getextradata/{from}/{to}/{date}/{busId}/{kind}
        extra.put("CANCEL", request -> {
            JsonArray rules = new JsonArray();
            JsonObject bus = bus(s, request.arg(3));
            for (JsonElement rule : bus.getAsJsonArray("Canc")) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"Amt", "Pct", "Mins"}) row.addProperty(key, rule.getAsJsonObject().get(key).getAsString());
                rules.add(row);
            }
            if (rules.size() == 0) {
                // no policy: one row with an empty amount
                JsonObject row = new JsonObject();
                for (String key : new String[]{"Amt", "Pct", "Mins"}) row.addProperty(key, "");
                rules.add(row);
            }
            return rules;
        });
        // The stops of the bus's from and to cities ("stops"), timed from its departure and arrival.
        extra.put("PICKUP", request -> points(s, bus(s, request.arg(3)), request.arg(2), true));
        extra.put("DROP", request -> points(s, bus(s, request.arg(3)), request.arg(2), false));
        // holdseat (the Volley hold, and submit4's path): cnt passengers, keys SeatNo, SeatNo2, ...
        s.on("holdseat", request -> hold(s, request.json()));
        // bookseat {"response": the payment page's response_code, "no": the hold, ...}: "0" is paid.
        s.on("bookseat", request -> bookSeat(s, request.field("no"), request.field("response")));
        // bookfromwallet {"email": the account, "no": the hold, ...}: paid when the wallet covers the seats' fares.
        s.on("bookfromwallet", request -> {
            JsonObject user = s.user(request.field("email"));
            JsonObject hold = s.data("bus").getAsJsonObject("holds").getAsJsonObject(request.field("no"));
            BigDecimal total = BigDecimal.ZERO;
            if (hold != null) for (JsonElement passenger : hold.getAsJsonArray("passengers")) total = total.add(passenger.getAsJsonObject().get("Fare").getAsBigDecimal());
            boolean paid = user != null && hold != null && hold.get("state").getAsString().equals("held")
                    && user.get("Amount").getAsBigDecimal().compareTo(total) >= 0;
            if (paid) user.addProperty("Amount", RechargeApi.plain(user.get("Amount").getAsBigDecimal().subtract(total)));
            return bookSeat(s, request.field("no"), paid ? "0" : "");
        });
        s.on("getextradata", request -> {
            StandIn.Handler kind = extra.get(request.arg(4).toUpperCase());
            if (kind == null || bus(s, request.arg(3)) == null) throw new IllegalArgumentException("no such bus or kind");
            return kind.handle(request);
        });
    }

    /** A bus's pickup (from city) or drop (to city) points on a date, as getextradata answers them. */
    private static JsonArray points(StandIn s, JsonObject bus, String date, boolean pickup) {
        String prefix = pickup ? "Pickup" : "Dropoff";
        LocalDateTime at = LocalDate.parse(date).plusDays(pickup ? 0 : bus.get("days").getAsInt())
                .atTime(LocalTime.parse(bus.get(pickup ? "dept" : "arr").getAsString()));
        JsonArray points = new JsonArray();
        for (JsonElement element : s.data("bus").getAsJsonObject("stops").getAsJsonArray(bus.get(pickup ? "from" : "to").getAsString())) {
            JsonObject stop = element.getAsJsonObject();
            JsonObject point = new JsonObject();
            point.add(prefix + "Name", stop.get("name"));
            point.addProperty(prefix + "Time", at.plusMinutes(stop.get("mins").getAsInt()).toString() + ":00");
            point.add(prefix + "Code", stop.get("code"));
            points.add(point);
        }
        return points;
    }

    /**
     * Holds the seats of a hold request on its bus and journey date, booked on the chart at once:
     * answers the hold's id, or "Fail" when a seat is not free. The hold is kept in "holds".
     */
    private static JsonObject hold(StandIn s, JsonObject body) {
        String busId = body.get("BusId").getAsString();
        String date = body.get("JourneyDate").getAsString();
        JsonObject bus = bus(s, busId);
        if (bus == null) return StandIn.responseObject("Fail");
        JsonArray names = bus.getAsJsonObject("chart").getAsJsonArray("Seats");
        JsonArray status = status(s, bus, date);
        JsonArray passengers = new JsonArray();
        for (int n = 1; n <= Integer.parseInt(body.get("cnt").getAsString()); n++) {
            String suffix = n == 1 ? "" : String.valueOf(n);
            int index = names.size() - 1;
            while (index >= 0 && !names.get(index).getAsString().equals(body.get("SeatNo" + suffix).getAsString())) index--;
            if (index < 0 || status.get(index).getAsInt() <= 0) return StandIn.responseObject("Fail");
            status.set(index, new com.google.gson.JsonPrimitive(0));
            JsonObject passenger = new JsonObject();
            for (String key : new String[]{"SeatNo", "PSName", "Age", "Gender", "Fare", "SeatTypeId"}) passenger.add(key, body.get(key + suffix));
            passengers.add(passenger);
        }
        for (JsonElement passenger : passengers) {
            book(s, busId, date, passenger.getAsJsonObject().get("SeatNo").getAsString(), passenger.getAsJsonObject().get("Gender").getAsString());
        }
        JsonObject holds = s.data("bus").getAsJsonObject("holds");
        String id = "H" + busId + "-" + (holds.size() + 1);
        JsonObject hold = body.deepCopy();
        hold.add("passengers", passengers);
        hold.addProperty("state", "held");
        holds.add(id, hold);
        return StandIn.responseObject(id);
    }

    /** Books a held hold when the payment answer says paid ("0"), and answers the ticket; else frees its seats. */
    private static JsonObject bookSeat(StandIn s, String id, String paymentCode) {
        JsonObject hold = s.data("bus").getAsJsonObject("holds").getAsJsonObject(id);
        if (hold == null || !hold.get("state").getAsString().equals("held")) return StandIn.responseObject("Transaction Cancelled");
        String key = hold.get("BusId").getAsString() + "/" + hold.get("JourneyDate").getAsString();
        if (!paymentCode.equals("0")) {
            hold.addProperty("state", "cancelled");
            for (JsonElement passenger : hold.getAsJsonArray("passengers")) {
                s.data("bus").getAsJsonObject("booked").getAsJsonObject(key).remove(passenger.getAsJsonObject().get("SeatNo").getAsString());
            }
            return StandIn.responseObject("Transaction Cancelled");
        }
        hold.addProperty("state", "booked");
        JsonObject bus = bus(s, hold.get("BusId").getAsString());
        JsonObject ticket = StandIn.responseObject("Success");
        ticket.addProperty("Congratulation", "Congratulations! Your ticket is booked.");
        ticket.add("FromCityName", hold.get("fromcity"));
        ticket.add("ToCityName", hold.get("tocity"));
        ticket.addProperty("TicketNo", "TK" + id.substring(1));
        ticket.addProperty("PNRNo", "PNR" + Math.abs(id.hashCode()));
        ticket.add("JourneyDate", hold.get("JourneyDate"));
        for (JsonElement point : points(s, bus, hold.get("JourneyDate").getAsString(), true)) {
            if (point.getAsJsonObject().get("PickupCode").getAsString().equals(hold.get("PickUpID").getAsString())) {
                ticket.add("Address", point.getAsJsonObject().get("PickupName"));
                ticket.addProperty("PickupTime", point.getAsJsonObject().get("PickupTime").getAsString().substring(11, 16));
            }
        }
        ticket.add("Landmark", bus.get("from"));
        ticket.add("Phone", hold.get("Phone"));
        ticket.add("BusTypeName", bus.get("DisplayBusType"));
        ticket.add("CompanyName", bus.get("CompanyName"));
        String[][] lists = {{"getfare", "Fare"}, {"getseattype", "SeatTypeId"}, {"getseatno", "SeatNo"}, {"getname", "PSName"}};
        for (String[] list : lists) {
            JsonArray values = new JsonArray();
            for (JsonElement passenger : hold.getAsJsonArray("passengers")) values.add(passenger.getAsJsonObject().get(list[1]).getAsString());
            ticket.add(list[0], values);
        }
        return ticket;
    }

    /** The bus with this RouteBusId, or null. */
    private static JsonObject bus(StandIn s, String busId) {
        for (JsonElement bus : s.data("bus").getAsJsonArray("buses")) {
            if (bus.getAsJsonObject().get("RouteBusId").getAsString().equals(busId)) return bus.getAsJsonObject();
        }
        return null;
    }

    /** Marks a seat of a bus on a date as booked: gender "M" or "F" shows it booked by a male or a female. */
    public static void book(StandIn s, String busId, String date, String seat, String gender) {
        JsonObject booked = s.data("bus").getAsJsonObject("booked");
        if (!booked.has(busId + "/" + date)) booked.add(busId + "/" + date, new JsonObject());
        booked.getAsJsonObject(busId + "/" + date).addProperty(seat, gender);
    }

    /** The seats' status on that date: the data file's, with the booked seats as 0, -2 (male) or -3 (female). */
    private static JsonArray status(StandIn s, JsonObject bus, String date) {
        JsonObject chart = bus.getAsJsonObject("chart");
        JsonObject booked = s.data("bus").getAsJsonObject("booked").getAsJsonObject(bus.get("RouteBusId").getAsString() + "/" + date);
        JsonArray status = new JsonArray();
        JsonArray seats = chart.getAsJsonArray("Seats");
        for (int i = 0; i < seats.size(); i++) {
            JsonElement gender = booked == null ? null : booked.get(seats.get(i).getAsString());
            if (gender == null) status.add(chart.getAsJsonArray("Status").get(i));
            else status.add("M".equals(gender.getAsString()) ? -2 : "F".equals(gender.getAsString()) ? -3 : 0);
        }
        return status;
    }

    private static int available(JsonArray status, int from, int to) {
        int count = 0;
        for (int i = from; i < to; i++) if (status.get(i).getAsInt() > 0) count++;
        return count;
    }

    private static boolean isDate(String date) {
        try {
            LocalDate.parse(date);
            return true;
        } catch (RuntimeException notADate) {
            return false;
        }
    }

    /** A bus as the list reads it, on that date. */
    private static JsonObject listed(StandIn s, JsonObject bus, String date) {
        JsonArray status = status(s, bus, date);
        int lowest = Integer.MAX_VALUE;
        for (JsonElement fare : bus.getAsJsonObject("chart").getAsJsonArray("Fares")) lowest = Math.min(lowest, fare.getAsJsonArray().get(0).getAsInt());
        JsonObject busStatus = new JsonObject();
        busStatus.addProperty("Availability", available(status, 0, status.size()));
        busStatus.add("RouteBusId", bus.get("RouteBusId"));
        JsonArray fares = new JsonArray();
        fares.add(String.valueOf(lowest));
        busStatus.add("BaseFares", fares);
        JsonObject type = new JsonObject();
        type.add("IsAC", bus.get("IsAC"));
        JsonObject row = new JsonObject();
        row.add("CompanyName", bus.get("CompanyName"));
        row.add("DisplayBusType", bus.get("DisplayBusType"));
        row.addProperty("DeptTime", date + "T" + bus.get("dept").getAsString() + ":00");
        row.addProperty("ArrTime", LocalDate.parse(date).plusDays(bus.get("days").getAsInt()) + "T" + bus.get("arr").getAsString() + ":00");
        row.add("BusStatus", busStatus);
        row.add("BusType", type);
        row.add("Canc", bus.get("Canc"));
        return row;
    }

    private static JsonObject wrap(JsonObject data) {
        JsonObject root = new JsonObject();
        root.add("data", data);
        return root;
    }
}
