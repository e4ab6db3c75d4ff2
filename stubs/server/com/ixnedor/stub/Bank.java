// Stand-in backend for tests and local runs: the mutable state (accounts, billers, ATMs, places, rates) loaded from data.json.
package com.ixnedor.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Field names follow data.json; the ATM, biller, rate and payee fields are also the wire names. */
final class Bank {
    double billPayFee;
    String latestAppVersion = "";
    List<Rate> conversionRates = new ArrayList<>();
    List<Biller> billers = new ArrayList<>();
    List<Atm> atms = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    List<Account> accounts = new ArrayList<>();

    static final class Rate { double Points, DollarValue; }

    static final class Biller { String PayeeCode, PayeeName; }

    static final class Atm {
        int id, CityId, ProvinceId, CountryId;
        String SiteName, Address, City, Province, Country, PostCode;
        double Latitude, Longitude;
    }

    static final class Place { String name, formatted_address; double lat, lng; }

    static final class Tx {
        int daysAgo; String merchant, name; double amount;
        transient LocalDate day;
    }

    static final class PointTx {
        int daysAgo; String merchant, name; int points;
        transient LocalDate day;
    }

    static final class Payment {
        int daysAgo; double amount;
        transient LocalDateTime at;
    }

    static final class Payee {
        String PayeeCode, PayeeName, AccountNumber, Description;
        List<Payment> payments = new ArrayList<>();
    }

    static final class MoneyRequest { String reference, email, memo; double amount; }

    static final class Account {
        String cardNumber, cvv, expiry, password, pin, client, marketId;
        int cardEntity;
        String firstName, lastName, email, phone, address1, address2, address3, city, province, zip, country;
        String status, kyc;
        boolean autoDeposit;
        double balance, reserve;
        int points;
        Map<String, Boolean> services;
        List<Tx> transactions = new ArrayList<>();
        List<PointTx> pointsHistory = new ArrayList<>();
        List<Payee> payees = new ArrayList<>();
        transient String token, idUpload, device;
        transient List<MoneyRequest> moneyRequests = new ArrayList<>();

        String fullName() { return firstName + " " + lastName; }
        String masked() { return cardNumber.substring(0, 4) + " **** **** " + cardNumber.substring(12); }
        boolean onHold() { return "Hold".equalsIgnoreCase(status); }

        /** Adds a transaction dated today and moves the balance by the signed amount. */
        void post(String merchant, String name, double amount) {
            Tx t = new Tx();
            t.merchant = merchant; t.name = name; t.amount = cents(amount); t.day = LocalDate.now();
            transactions.add(0, t);
            balance = cents(balance + amount);
        }

        void postPoints(String merchant, String name, int pts) {
            PointTx p = new PointTx();
            p.merchant = merchant; p.name = name; p.points = pts; p.day = LocalDate.now();
            pointsHistory.add(0, p);
            points += pts;
        }
    }

    static Bank load(Path file) throws IOException {
        Bank b = StubServer.GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Bank.class);
        LocalDate today = LocalDate.now();
        for (Account a : b.accounts) {
            check(a.cardNumber != null && a.cardNumber.matches("\\d{16}"), a, "card number must be 16 digits");
            check(a.cvv != null && a.cvv.matches("\\d{3}"), a, "CVV must be 3 digits");
            check(a.expiry != null && a.expiry.matches("(0[1-9]|1[0-2])\\d\\d"), a, "expiry must be MMYY");
            check(a.password != null && a.password.length() >= 5, a, "password must have 5 or more characters");
            check(a.pin != null && a.pin.matches("\\d{4}"), a, "PIN must be 4 digits");
            check(a.client != null && a.marketId != null && a.marketId.matches("\\d+"), a, "client and numeric marketId needed");
            a.token = md5(a.cardNumber + a.cvv);
            a.moneyRequests = new ArrayList<>();
            a.address2 = nz(a.address2); a.address3 = nz(a.address3); a.phone = nz(a.phone); a.email = nz(a.email);
            if (a.status == null) a.status = "Active";
            if (a.kyc == null) a.kyc = "Required";
            for (Tx t : a.transactions) t.day = today.minusDays(t.daysAgo);
            for (PointTx p : a.pointsHistory) p.day = today.minusDays(p.daysAgo);
            for (Payee p : a.payees) for (Payment m : p.payments) m.at = today.minusDays(m.daysAgo).atTime(10, 30);
        }
        return b;
    }

    private static void check(boolean ok, Account a, String what) {
        if (!ok) throw new IllegalStateException("data file: account " + a.cardNumber + ": " + what);
    }

    static String nz(String s) { return s == null ? "" : s; }

    static double cents(double v) { return Math.round(v * 100) / 100.0; }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Account byToken(String token) {
        for (Account a : accounts) if (a.token.equalsIgnoreCase(token)) return a;
        return null;
    }

    Account byCard(String card) {
        for (Account a : accounts) if (a.cardNumber.equals(card)) return a;
        throw new IllegalArgumentException("no account for card " + card);
    }
}
