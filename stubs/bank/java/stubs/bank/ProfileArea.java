/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ProfileArea: what the dashboard shell loads after login: the customer's profile
 * (ProfileService), profile image and avatars (ProfileImageService), push registration
 * (PushNotificationService), mandatory engagement events (ConsentService), the phone-number
 * registration check (ContactService) and the festive greeting (CommonService.isFestiveDate).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Base64;

final class ProfileArea {

    static final String[] AVATARS = {"avatar-1", "avatar-2", "avatar-3", "avatar-4", "avatar-5", "avatar-6",
        "avatar-7", "avatar-8", "company-1", "company-2"};

    private ProfileArea() {
    }

    static void register(Router router) {
        router.get("services/profile/customer-information", Router.Access.USER, ProfileArea::customerInformation);
        router.get("services/profile/customer-company/information", Router.Access.USER, ProfileArea::companyInformation);
        router.get("services/profile/image/urls", Router.Access.USER, ProfileArea::imageUrls);
        router.post("services/profile/image", Router.Access.USER, ProfileArea::uploadImage);
        router.delete("services/profile/image", Router.Access.USER, ProfileArea::deleteImage);
        router.get("services/profile/avatar-options", Router.Access.USER, ProfileArea::avatarOptions);
        router.post("services/profile/image/usage", Router.Access.USER, ProfileArea::imageUsage);
        router.get("services/profile/image-base64", Router.Access.USER, ProfileArea::imageBase64);
        router.post("services/push/register-customer", Router.Access.USER, ProfileArea::registerPush);
        router.get("services/engagement-engine/events/mandatory", Router.Access.USER, ProfileArea::mandatoryEvent);
        router.get("services/contacts/phone-number/registration/validate", Router.Access.USER,
                ProfileArea::phoneRegistration);
        router.get("services/festivity", Router.Access.USER, ProfileArea::festivity);
    }

    /** data/model/profile/CustomerInformationResponse of the logged-in person. */
    static Reply customerInformation(Call call) {
        Bank.Customer person = call.login().person;
        Bank bank = call.bank();
        synchronized (bank) {
            return Reply.ok(Json.obj("fullName", person.fullName(), "firstName", person.firstName,
                    "lastName", person.lastName, "description", person.fullName(), "phoneNumber", person.phoneNumber,
                    "email", person.email, "category", person.category, "dateOfBirth", person.dateOfBirth,
                    "country", person.country, "nationality", person.nationality, "branchCode", person.branch,
                    "addressFirst", person.addressStreet, "addressSecond", person.addressDivision, "addressThird", person.addressCity,
                    "addressFourth", person.addressCountry, "kshbiVersion", null,
                    "identityNumber", person.identityNumber, "passportNumber", person.passportNumber,
                    "residentStatus", person.residentStatus, "gender", person.gender,
                    "profilePhoto", photoUrl(bank, person), "usePhotoInTransactions", person.usePhotoInTransactions,
                    "addressThirdCity", person.addressCity, "addressThirdCountry", person.addressCountry,
                    "addressThirdZipCode", person.addressZip, "fatherName", person.fatherName,
                    "birthPlace", person.birthPlace, "ipsOnboarded", person.phoneRegisteredForTransfers,
                    "customerPortfolioManagerInformation", portfolioManager(bank, person)));
        }
    }

    /** CorporateProfileInformationResponse {companyInformation, customerInformation, customerPortfolioManagerInformation}. */
    static Reply companyInformation(Call call) {
        Auth.Login login = call.login();
        if (login.company == null) {
            throw ApiError.forbidden("Not a business user");
        }
        Bank.Customer company = login.company;
        Bank.Customer person = login.person;
        Bank bank = call.bank();
        synchronized (bank) {
            JsonObject companyInformation = Json.obj("addressFirst", company.addressStreet, "addressFourth",
                    company.addressCountry, "addressSecond", null, "addressThird", company.addressCity,
                    "branch", company.branch, "category", company.category, "companyNumber", company.number,
                    "companyProfileImage", photoUrl(bank, company), "country", company.country,
                    "description", company.companyName, "identityNumber", company.identityNumber,
                    "name", company.companyName, "registrationAddressFirst", company.addressStreet,
                    "registrationAddressSecond", company.addressCity, "registrationAddressThird", company.addressCountry,
                    "usePhotoInTransactions", company.usePhotoInTransactions);
            JsonObject customerInformation = Json.obj("addressFirst", person.addressStreet,
                    "addressFourth", person.addressCountry, "addressSecond", null, "addressThird", person.addressCity,
                    "branch", person.branch, "businessSupervisor", true, "country", person.country,
                    "customerNumber", person.number, "description", person.fullName(), "email", person.email,
                    "firstName", person.firstName, "fullName", person.fullName(), "lastName", person.lastName,
                    "phoneNumber", person.phoneNumber, "profilePhoto", photoUrl(bank, person),
                    "usePhotoInTransactions", person.usePhotoInTransactions, "nationality", person.nationality);
            return Reply.ok(Json.obj("companyInformation", companyInformation, "customerInformation",
                    customerInformation, "customerPortfolioManagerInformation", portfolioManager(bank, company)));
        }
    }

    /** The relationship manager of the customer's branch (PortfolioManagerResponse). */
    private static JsonObject portfolioManager(Bank bank, Bank.Customer customer) {
        return Json.obj("customerNumber", "9000" + customer.branch, "name", "Ilir", "surname", "Shehu",
                "email", "ilir.shehu@bank.example", "telNo", "+35542200" + customer.branch,
                "codBranch", customer.branch, "nameBranch", customer.branchName, "portfolioManager", "PM" + customer.branch,
                "mobile", "+35569900" + customer.branch, "image", bank.media("staff/PM" + customer.branch));
    }

    private static String photoUrl(Bank bank, Bank.Customer customer) {
        return customer.photo == null ? null : bank.media("profile/" + customer.number);
    }

    /** The person, or with forCompany=true the company of a business user. */
    private static Bank.Customer imageOwner(Call call, String forCompany) {
        Auth.Login login = call.login();
        return "true".equalsIgnoreCase(forCompany) && login.company != null ? login.company : login.person;
    }

    /** ProfileImageResponse {userImageUrl, smallImagePath, mediumImagePath, bigImagePath}. */
    static Reply imageUrls(Call call) {
        Bank.Customer customer = imageOwner(call, call.query("forCompany"));
        Bank bank = call.bank();
        synchronized (bank) {
            String avatar = customer.avatar;
            return Reply.ok(Json.obj("userImageUrl", photoUrl(bank, customer),
                    "smallImagePath", avatar == null ? null : bank.media("avatars/" + avatar + "-small"),
                    "mediumImagePath", avatar == null ? null : bank.media("avatars/" + avatar + "-medium"),
                    "bigImagePath", avatar == null ? null : bank.media("avatars/" + avatar + "-big")));
        }
    }

    /** UploadProfileImageRequest {imageData (base64 PNG or JPEG), forCompany, avatarName} -> {uploaded}. */
    static Reply uploadImage(Call call) {
        JsonObject body = call.body();
        Bank.Customer customer = imageOwner(call, Json.str(body, "forCompany"));
        String imageData = Json.str(body, "imageData");
        String avatarName = Json.str(body, "avatarName");
        Bank bank = call.bank();
        if (imageData != null && !imageData.isBlank()) {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(imageData.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw ApiError.badRequest("The image is not base64");
            }
            boolean png = image.length > 8 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
            if (!png && !jpeg) {
                throw ApiError.badRequest("The image must be a PNG or JPEG picture");
            }
            synchronized (bank) {
                customer.photo = image;
            }
        } else if (avatarName != null && !avatarName.isBlank()) {
            if (!java.util.Arrays.asList(AVATARS).contains(avatarName)) {
                throw ApiError.notFound("No avatar named " + avatarName);
            }
            // The photo stays: the app removes it itself (DELETE) once the avatar is taken.
            synchronized (bank) {
                customer.avatar = avatarName;
            }
        } else {
            throw ApiError.badRequest("Either imageData or avatarName is needed");
        }
        return Reply.ok(Json.obj("uploaded", true));
    }

    static Reply deleteImage(Call call) {
        Bank.Customer customer = imageOwner(call, call.query("forCompany"));
        synchronized (call.bank()) {
            boolean deleted = customer.photo != null;
            customer.photo = null;
            return Reply.ok(Json.obj("deleted", deleted));
        }
    }

    /** ProfileAvatarImagesResponse {avatarOptions: [{name, smallImagePath, mediumImagePath, bigImagePath}]}. */
    static Reply avatarOptions(Call call) {
        boolean company = "true".equalsIgnoreCase(call.query("forCompany"));
        Bank bank = call.bank();
        JsonArray options = new JsonArray();
        for (String avatar : AVATARS) {
            if (avatar.startsWith("company-") == company) {
                options.add(Json.obj("name", avatar, "smallImagePath", bank.media("avatars/" + avatar + "-small"),
                        "mediumImagePath", bank.media("avatars/" + avatar + "-medium"),
                        "bigImagePath", bank.media("avatars/" + avatar + "-big")));
            }
        }
        return Reply.ok(Json.obj("avatarOptions", options));
    }

    /** ProfileImageUsageRequest {usePhotoTransaction, forCompany} -> {updated}. */
    static Reply imageUsage(Call call) {
        JsonObject body = call.body();
        Boolean use = Json.bool(body, "usePhotoTransaction");
        if (use == null) {
            throw ApiError.badRequest("Missing field: usePhotoTransaction");
        }
        Bank.Customer customer = imageOwner(call, Json.str(body, "forCompany"));
        synchronized (call.bank()) {
            customer.usePhotoInTransactions = use;
        }
        return Reply.ok(Json.obj("updated", true));
    }

    /** GetProfileImageResponse {base64Image}: another customer's photo, if that customer shows it in transactions. */
    static Reply imageBase64(Call call) {
        Bank.Customer customer = call.bank().customer(call.requiredQuery("customerNumber"));
        if (customer == null) {
            throw ApiError.notFound("Customer not found");
        }
        synchronized (call.bank()) {
            boolean shown = customer.photo != null && (customer.usePhotoInTransactions
                    || customer.number.equals(call.login().person.number));
            return Reply.ok(Json.obj("base64Image", shown ? Base64.getEncoder().encodeToString(customer.photo) : null));
        }
    }

    /** RegisterFCMTokenRequest {platform, deviceId, token} -> {registered}. */
    static Reply registerPush(Call call) {
        call.requiredString("platform");
        call.requiredString("deviceId");
        String token = call.requiredString("token");
        Bank.Customer customer = call.login().person;
        synchronized (call.bank()) {
            if (!customer.pushTokens.contains(token)) {
                customer.pushTokens.add(token);
            }
        }
        return Reply.ok(Json.obj("registered", true));
    }

    /** MandatoryEventResponse {id, found}: an engagement event the customer must answer first. */
    static Reply mandatoryEvent(Call call) {
        String id;
        synchronized (call.bank()) {
            id = call.bank().mandatoryEvents.get(call.owner());
        }
        return Reply.ok(Json.obj("id", id, "found", id != null));
    }

    /** PhoneNumberRegistrationResponse {registered}: the phone is registered for transfers to a mobile number. */
    static Reply phoneRegistration(Call call) {
        String customerNumber = call.requiredQuery("customerNumber");
        Bank.Customer customer = call.bank().customer(customerNumber.contains("@")
                ? customerNumber.substring(0, customerNumber.indexOf('@')) : customerNumber);
        if (customer == null) {
            throw ApiError.notFound("Customer not found");
        }
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("registered", customer.phoneRegisteredForTransfers));
        }
    }

    /** FestiveDateResponse for the date in "timestamp" (yyyy-MM-dd): a holiday or the person's birthday. */
    static Reply festivity(Call call) {
        String timestamp = call.requiredQuery("timestamp");
        LocalDate date;
        try {
            date = LocalDate.parse(timestamp.length() > 10 ? timestamp.substring(0, 10) : timestamp);
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Invalid timestamp: " + timestamp);
        }
        Bank.Customer person = call.login().person;
        if (person.dateOfBirth != null && person.dateOfBirth.endsWith(String.format("-%02d-%02d", date.getMonthValue(),
                date.getDayOfMonth()))) {
            return Reply.ok(festive("BIRTHDAY", "birthday.json", "Gëzuar ditëlindjen, " + person.firstName + "!",
                    "Ju urojmë një ditë të bukur."));
        }
        synchronized (call.bank()) {
            for (Bank.Festivity festivity : call.bank().festivities) {
                if (festivity.month == date.getMonthValue() && festivity.day == date.getDayOfMonth()) {
                    return Reply.ok(festive(festivity.type, festivity.lottie, festivity.title, festivity.description));
                }
            }
        }
        return Reply.ok(Json.obj("iconName", null, "lottieName", null, "greetingTemplate", null, "title", null,
                "description", null, "festivityType", null, "festivity", false));
    }

    private static JsonObject festive(String type, String lottie, String title, String description) {
        return Json.obj("iconName", type.toLowerCase(), "lottieName", lottie, "greetingTemplate", "SINGLE_LINE",
                "title", title, "description", description, "festivityType", type, "festivity", true);
    }
}
