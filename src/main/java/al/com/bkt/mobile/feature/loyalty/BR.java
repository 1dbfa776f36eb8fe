/*
 * Holds the int ids the data-binding code uses for variables and properties, one constant per
 * name. The ids are consecutive from 1 to 269 and follow the names in case-sensitive alphabetical
 * order, with 0 reserved for _all, giving 270 constants. Bindings compare these ids in setVariable
 * and pass them to notifyPropertyChanged to say which variable or property changed. Being static
 * final ints they are compile-time constants, so the Java compiler copies the values into the
 * classes that read them.
 */
package al.com.bkt.mobile.feature.loyalty;

public class BR {
  /**
   * Id 0 stands for every property at once in the data-binding library, so notifying with it
   * refreshes all bound values rather than one.
   */
  public static final int _all = 0;

  /**
   * Named ids begin at 1; an id must match exactly for setVariable to accept a value.
   */
  public static final int accModel = 1;

  public static final int account = 2;

  public static final int accountCurrency = 3;

  public static final int accountDetailErrorViewState = 4;

  public static final int accountDetails = 5;

  public static final int accountErrorViewState = 6;

  public static final int accountIconsErrorViewState = 7;

  public static final int accountInfoErrorState = 8;

  public static final int accountPickerErrorViewState = 9;

  public static final int accountSummary = 10;

  public static final int accountsErrorViewState = 11;

  public static final int allBeneficiariesErrorViewState = 12;

  public static final int allInstitutionsErrorViewState = 13;

  /**
   * The numbering follows name order, so a new name sorted between two existing ones would move
   * every later id up by one, for example account from 2 to 3.
   */
  public static final int amountTitle = 14;

  public static final int approvementType = 15;

  public static final int availableBalance = 16;

  public static final int beneficiary = 17;

  public static final int beneficiaryItem = 18;

  public static final int bigTextMode = 19;

  public static final int billersErrorViewState = 20;

  public static final int billsErrorViewState = 21;

  public static final int bonusPoints = 22;

  public static final int branchCoordinateErrorViewState = 23;

  public static final int branchDetail = 24;

  public static final int branchDetailsErrorViewState = 25;

  public static final int branchesErrorViewState = 26;

  public static final int branchesLoadingState = 27;

  public static final int buttonActive = 28;

  public static final int buttonEnabled = 29;

  public static final int canGoToConsent = 30;

  public static final int canTakeTicket = 31;

  public static final int car = 32;

  public static final int card = 33;

  public static final int cardErrorViewState = 34;

  public static final int cardsErrorViewState = 35;

  public static final int categoriesErrorState = 36;

  public static final int categoriesErrorViewState = 37;

  public static final int category = 38;

  public static final int citiesErrorViewState = 39;

  public static final int citiesPickerErrorViewState = 40;

  public static final int civilStatusErrorViewState = 41;

  public static final int civilStatusLoadingState = 42;

  public static final int civilStatusesErrorViewState = 43;

  public static final int claimsDetailsErrorViewState = 44;

  public static final int commission = 45;

  public static final int companyDetailsErrorViewState = 46;

  public static final int companyUser = 47;

  public static final int confirmationData = 48;

  public static final int confirmationItem = 49;

  public static final int confirmationModel = 50;

  public static final int consentsErrorState = 51;

  public static final int contact = 52;

  public static final int contactsEmptyViewState = 53;

  public static final int contactsErrorViewState = 54;

  public static final int contactsLoadingViewState = 55;

  public static final int contributionsErrorViewState = 56;

  public static final int conversationMessage = 57;

  public static final int corporateUsersErrorViewState = 58;

  public static final int countryPickerErrorViewState = 59;

  public static final int coverage = 60;

  public static final int creditCardsOrAccountsErrorViewState = 61;

  public static final int currenciesErrorViewState = 62;

  public static final int currency = 63;

  public static final int currencyErrorViewState = 64;

  public static final int currencyInfo = 65;

  public static final int currencyStyle = 66;

  public static final int customAmountsErrorViewState = 67;

  public static final int customerClaimsErrorViewState = 68;

  public static final int customerDetailsErrorViewState = 69;

  public static final int customerNumber = 70;

  /**
   * Generic names such as data get their own id like any other; a binding accepts a variable only
   * under the exact name it declares.
   */
  public static final int data = 71;

  public static final int date = 72;

  public static final int day = 73;

  public static final int debitAmount = 74;

  public static final int decision = 75;

  public static final int deposit = 76;

  public static final int depositItem = 77;

  public static final int description = 78;

  public static final int detail = 79;

  public static final int detailErrorViewState = 80;

  public static final int detailLoadingState = 81;

  public static final int details = 82;

  public static final int documentType = 83;

  public static final int drawableProvider = 84;

  public static final int easyAddress = 85;

  public static final int educationLevelErrorViewState = 86;

  public static final int educationLevelLoadingState = 87;

  public static final int educationLevelsErrorViewState = 88;

  /**
   * error, errorAccounts, errorData and the rest are separate ids from 89 upward, so setting one
   * never sets another even though they share a prefix.
   */
  public static final int error = 89;

  public static final int errorAccounts = 90;

  public static final int errorData = 91;

  public static final int errorLinkedAccounts = 92;

  public static final int errorMessage = 93;

  public static final int errorQrAccountsLiveData = 94;

  public static final int errorState = 95;

  public static final int errorTicketDetailsLiveData = 96;

  public static final int errorTicketsLiveData = 97;

  public static final int errorViewState = 98;

  public static final int eventErrorState = 99;

  public static final int faq = 100;

  public static final int faqErrorViewState = 101;

  public static final int faqLoadingState = 102;

  public static final int filter = 103;

  public static final int fine = 104;

  public static final int finesErrorViewState = 105;

  public static final int flow = 106;

  public static final int frequentBeneficiariesErrorViewState = 107;

  public static final int fromAccountErrorViewState = 108;

  public static final int fromErrorViewState = 109;

  public static final int genericItem = 110;

  public static final int header = 111;

  public static final int identityServerUp = 112;

  public static final int imageUrl = 113;

  public static final int infoDesc = 114;

  public static final int infoTitle = 115;

  public static final int installmentDateErrorViewState = 116;

  public static final int installmentDateLoadingState = 117;

  public static final int institution = 118;

  public static final int institutionsAndRechargesErrorViewState = 119;

  public static final int insurance = 120;

  public static final int insuranceType = 121;

  public static final int insurancesErrorViewState = 122;

  public static final int interestRateErrorViewState = 123;

  public static final int interestTypeErrorViewState = 124;

  public static final int interestTypeLoadingState = 125;

  public static final int internationalBeneficiary = 126;

  public static final int invitation = 127;

  /**
   * Uppercase sorts before lowercase here, which is why isBusinessActive at 128 comes before
   * isFirst at 130 and item at 137 follows isRetailActive.
   */
  public static final int isBusinessActive = 128;

  public static final int isBusinessIncomeVisible = 129;

  public static final int isFirst = 130;

  public static final int isFromTransferMobile = 131;

  public static final int isMonetary = 132;

  public static final int isNextButtonEnabled = 133;

  public static final int isQrCompanyCustomer = 134;

  public static final int isRentIncomeVisible = 135;

  public static final int isRetailActive = 136;

  public static final int item = 137;

  public static final int jobPositionsErrorViewState = 138;

  public static final int jobProfessionsErrorViewState = 139;

  public static final int jobSectorsErrorViewState = 140;

  public static final int jobTitleErrorViewState = 141;

  public static final int jobTitleLoadingState = 142;

  public static final int jobTitlesErrorViewState = 143;

  public static final int limitReview = 144;

  public static final int loadingCommission = 145;

  public static final int loadingState = 146;

  public static final int loan = 147;

  public static final int loanErrorViewState = 148;

  public static final int loanPurposeErrorViewState = 149;

  public static final int loanPurposeLoadingState = 150;

  public static final int member = 151;

  /**
   * The menu binding shown earlier compares against its own module's BR.menuItem, not this
   * constant, so the two values need not be equal.
   */
  public static final int menuItem = 152;

  public static final int message = 153;

  public static final int mobileBeneficiariesEmptyViewState = 154;

  public static final int mobileBeneficiariesErrorViewState = 155;

  public static final int mobileBeneficiariesLoadingViewState = 156;

  public static final int model = 157;

  public static final int moneyRequestSettingItem = 158;

  public static final int mostFrequentBeneficiariesErrorViewState = 159;

  public static final int mostFrequentErrorViewState = 160;

  public static final int myCarsErrorViewState = 161;

  public static final int name = 162;

  public static final int nexEnabled = 163;

  /**
   * nexEnabled at 163 and nextEnabled at 164 are distinct ids, so a value set under one name is
   * not seen under the other.
   */
  public static final int nextEnabled = 164;

  public static final int notificationConfigErrorViewState = 165;

  public static final int notificationsErrorViewState = 166;

  public static final int offer = 167;

  public static final int offersErrorViewState = 168;

  public static final int optionItem = 169;

  public static final int order = 170;

  public static final int otherCardPaymentOptionActive = 171;

  public static final int ownerName = 172;

  public static final int parametersErrorState = 173;

  public static final int participant = 174;

  public static final int paymentData = 175;

  public static final int paymentPlan = 176;

  public static final int pendingApprovalFromItem = 177;

  public static final int pendingCardsErrorViewState = 178;

  public static final int pendingTransactionsErrorViewState = 179;

  public static final int pensionPlan = 180;

  public static final int person = 181;

  public static final int placeholder = 182;

  public static final int policePaymentReview = 183;

  public static final int pos = 184;

  public static final int position = 185;

  public static final int previouslyUsedErrorViewState = 186;

  public static final int product = 187;

  public static final int productsErrorViewState = 188;

  public static final int profileErrorViewState = 189;

  public static final int progress = 190;

  public static final int qrAccount = 191;

  public static final int qrData = 192;

  public static final int quote = 193;

  public static final int recharge = 194;

  public static final int rechargeDetail = 195;

  public static final int rejectionReasonLoaded = 196;

  public static final int request = 197;

  public static final int requestsErrorViewState = 198;

  public static final int residentStatusesErrorViewState = 199;

  public static final int residentTypeErrorViewState = 200;

  public static final int residentTypeLoadingState = 201;

  public static final int residentialStatusesErrorViewState = 202;

  public static final int result = 203;

  public static final int resultState = 204;

  public static final int reviewItem = 205;

  public static final int reviewModel = 206;

  public static final int riaModel = 207;

  public static final int rm = 208;

  public static final int rvRequestsErrorViewState = 209;

  public static final int salaryCustomerLoadingState = 210;

  public static final int saleChannelErrorViewState = 211;

  public static final int saleChannelLoadingState = 212;

  public static final int searchAddress = 213;

  public static final int selectedAccountData = 214;

  public static final int selectedContact = 215;

  public static final int selectedCurrency = 216;

  public static final int selectedPlan = 217;

  public static final int selectedType = 218;

  public static final int selection = 219;

  public static final int servicesErrorViewState = 220;

  public static final int settings = 221;

  public static final int showStepView = 222;

  public static final int sm = 223;

  public static final int sourceType = 224;

  public static final int statement = 225;

  public static final int statementsErrorViewState = 226;

  public static final int style = 227;

  public static final int subtitle = 228;

  public static final int summary = 229;

  public static final int summaryErrorState = 230;

  public static final int summaryLoadingState = 231;

  public static final int summaryModel = 232;

  public static final int taxReviewModel = 233;

  public static final int ticket = 234;

  public static final int ticketsErrorViewState = 235;

  /**
   * Because these values are copied into callers at compile time, a class built against an older
   * numbering keeps the old id until it is compiled again.
   */
  public static final int title = 236;

  public static final int toAccountEmptyState = 237;

  public static final int toAccountErrorViewState = 238;

  public static final int toErrorViewState = 239;

  public static final int toItem = 240;

  public static final int transaction = 241;

  public static final int transactionDetail = 242;

  public static final int transactionItem = 243;

  public static final int transactionsEmptyViewState = 244;

  public static final int transactionsErrorViewState = 245;

  public static final int transactionsLoadingViewState = 246;

  public static final int transactionsTypesErrorViewState = 247;

  public static final int transfer = 248;

  public static final int transferItem = 249;

  public static final int treasuryDetail = 250;

  public static final int treasuryPaymentDetails = 251;

  public static final int type = 252;

  public static final int unirefReview = 253;

  public static final int unpaidBill = 254;

  public static final int url = 255;

  /**
   * userRight, userRightName and userRightsErrorViewState at 257 to 259 show the order rule: 'N'
   * sorts before 's'.
   */
  public static final int user = 256;

  public static final int userRight = 257;

  public static final int userRightName = 258;

  public static final int userRightsErrorViewState = 259;

  public static final int validationItem = 260;

  public static final int vehicle = 261;

  public static final int viewModel = 262;

  public static final int vm = 263;

  public static final int withdrawalsErrorViewState = 264;

  public static final int workAlbanianCitiesErrorViewState = 265;

  public static final int workCountriesErrorViewState = 266;

  public static final int workingSectorErrorViewState = 267;

  public static final int workingSectorLoadingState = 268;

  /**
   * The highest id, 269, equals the count of named constants, since the numbering starts at 1 and
   * has no gaps.
   */
  public static final int workingSectorsErrorViewState = 269;
}
