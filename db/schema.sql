-- Database schema of the point-of-sale back office (Microsoft SQL Server dialect).
--
-- Every table and column that the SQL in src/main/java uses. Where a reader takes a
-- SELECT * result by position, the column order here is the order that reader needs; the
-- comment above each such table names the reader. Columns that no reader names but that a
-- positional reader skips over are given plausible names so the positions line up.
--
-- Dates the code compares or ranges as dates are `date`; moments used only for ordering are
-- `datetime`; money is decimal(18,2); counts read with getInt are int.
-- Identifiers are case-insensitive on the server, so `Items1`/`items1`, `Sales`/`sales`,
-- `LastName`/`Lastname` and `Profit`/`profit` each name one object.
--
-- Holds one Company row and one staff row (admin/admin); nothing else is inserted.

-- ---------------------------------------------------------------------------------------
-- Company profile. core/CompSession.LoginCompany reads SELECT * by position:
-- 1 name, 2 address, 3 address1, 4 tel, 5 website, 6 email, (7 skipped), 8 address2,
-- 9 address3, 10 tel1, (11 skipped), 12 email1, 13 website1. Columns 1-6 are the head office,
-- 7-13 the branch office (the invoice headers print them under "BRANCH OFFICE.").
CREATE TABLE Company (
    CompName   varchar(100) NOT NULL,
    Address    varchar(255) NULL,
    Address1   varchar(255) NULL,
    Tel        varchar(50)  NULL,
    Website    varchar(100) NULL,
    Email      varchar(100) NULL,
    BranchName varchar(100) NULL,
    Address2   varchar(255) NULL,
    Address3   varchar(255) NULL,
    Tel1       varchar(50)  NULL,
    Tel2       varchar(50)  NULL,
    Email1     varchar(100) NULL,
    Website1   varchar(100) NULL
);

-- Staff who log in (Classes/Login) and the supervisor check of Classes/DiscountDialog
-- (select username,password,AccessLavel,Name from staff ...). AccessLavel is 'High' or 'Low'.
CREATE TABLE staff (
    username    varchar(50)  NOT NULL PRIMARY KEY,
    password    varchar(100) NOT NULL,
    AccessLavel varchar(10)  NOT NULL,
    Name        varchar(100) NOT NULL,
    Department  varchar(50)  NULL,
    Branch      varchar(100) NULL
);

-- ---------------------------------------------------------------------------------------
-- Customers / students. SELECT * readers: cashier/property/*Update.getCustomerNameByID,
-- RecieptCode and view/StudentProfile take the name from columns 2 and 3 and the address from
-- column 9; IntenshipUpdate takes Branch from column 24. Named elsewhere: Cust_ID, LastName,
-- FirstName, MiddleName, PhoneNo1, How_Did_Know, TransType ('Customer'), Branch.
-- No Balance, Trans_Date, UserName or TransTrack column here: joins name those unqualified.
CREATE TABLE Customers (
    Cust_ID           varchar(50)  NOT NULL PRIMARY KEY,
    LastName          varchar(100) NULL,
    FirstName         varchar(100) NULL,
    MiddleName        varchar(100) NULL DEFAULT '',
    Gender            varchar(10)  NULL,
    DOB               date         NULL,
    Marital_Status    varchar(20)  NULL,
    Occupation        varchar(100) NULL,
    Address           varchar(255) NULL,
    City              varchar(100) NULL,
    State             varchar(100) NULL,
    Nationality       varchar(50)  NULL,
    PhoneNo1          varchar(30)  NULL,
    PhoneNo2          varchar(30)  NULL,
    Email             varchar(100) NULL,
    Next_Of_Kin       varchar(100) NULL,
    Next_Of_Kin_Phone varchar(30)  NULL,
    How_Did_Know      varchar(100) NULL,
    TransType         varchar(30)  NULL,
    Reg_Date          date         NULL,
    Image_Path        varchar(255) NULL,
    Company_Name      varchar(100) NULL,
    Reg_Officer       varchar(50)  NULL,
    Branch            varchar(100) NULL
);

-- ---------------------------------------------------------------------------------------
-- Shop stock. SELECT * readers: ProductCategory and ItemCategory (1 model/Bar_Code,
-- 3 Item_Name, 9 Quantity, 10 unit price), Classes/InventoryLogger (copies columns 1..18 into
-- Inventory_Logs). Exactly 18 columns. Named: Bar_Code, Item_Name, Quantity, Cat_Name,
-- Product_Name, UnitCost, UnitPrice, Tax.
CREATE TABLE Items (
    Bar_Code         varchar(50)   NOT NULL PRIMARY KEY,
    Vendor_ID        varchar(50)   NULL,
    Item_Name        varchar(200)  NULL,
    Product_Name     varchar(100)  NULL,
    Unit             varchar(30)   NULL,
    Cat_Name         varchar(100)  NULL,
    Description      varchar(500)  NULL,
    Reorder_Level    int           NULL,
    Quantity         int           NOT NULL DEFAULT 0,
    UnitPrice        decimal(18,2) NOT NULL DEFAULT 0,
    Tax              decimal(18,2) NULL,
    Discount         decimal(18,2) NULL,
    UnitCost         decimal(18,2) NOT NULL DEFAULT 0,
    Warranty         varchar(50)   NULL,
    Warrant_Duration varchar(50)   NULL,
    Date_Log         date          NULL,
    UserName         varchar(50)   NULL,
    Branch           varchar(100)  NULL
);

-- Daily stock snapshot written by Classes/InventoryLogger:
-- insert into Inventory_Logs values(?x19) = Items' 18 columns in Items' order, then Log_Date.
-- Read by name in ItemCostingAnalysis (Bar_Code, Quantity, Log_Date).
CREATE TABLE Inventory_Logs (
    Bar_Code         varchar(50)   NOT NULL,
    Vendor_ID        varchar(50)   NULL,
    Item_Name        varchar(200)  NULL,
    Product_Name     varchar(100)  NULL,
    Unit             varchar(30)   NULL,
    Cat_Name         varchar(100)  NULL,
    Description      varchar(500)  NULL,
    Reorder_Level    int           NULL,
    Quantity         int           NULL,
    UnitPrice        decimal(18,2) NULL,
    Tax              decimal(18,2) NULL,
    Discount         decimal(18,2) NULL,
    UnitCost         decimal(18,2) NULL,
    Warranty         varchar(50)   NULL,
    Warrant_Duration varchar(50)   NULL,
    Date_Log         date          NULL,
    UserName         varchar(50)   NULL,
    Branch           varchar(100)  NULL,
    Log_Date         date          NOT NULL
);

-- Warehouse stock (Classes/InventoryHistoryWH writes it both `Items1` and `items1`). Read by
-- name only; same layout as Items.
CREATE TABLE Items1 (
    Bar_Code         varchar(50)   NOT NULL PRIMARY KEY,
    Vendor_ID        varchar(50)   NULL,
    Item_Name        varchar(200)  NULL,
    Product_Name     varchar(100)  NULL,
    Unit             varchar(30)   NULL,
    Cat_Name         varchar(100)  NULL,
    Description      varchar(500)  NULL,
    Reorder_Level    int           NULL,
    Quantity         int           NOT NULL DEFAULT 0,
    UnitPrice        decimal(18,2) NOT NULL DEFAULT 0,
    Tax              decimal(18,2) NULL,
    Discount         decimal(18,2) NULL,
    UnitCost         decimal(18,2) NOT NULL DEFAULT 0,
    Warranty         varchar(50)   NULL,
    Warrant_Duration varchar(50)   NULL,
    Date_Log         date          NULL,
    UserName         varchar(50)   NULL,
    Branch           varchar(100)  NULL
);

-- Look-up lists (InventoryHistoryWH combos).
CREATE TABLE ProductName (
    Product_Name varchar(100) NOT NULL PRIMARY KEY
);

CREATE TABLE Category (
    Cat_Name     varchar(100) NOT NULL PRIMARY KEY,
    Product_Name varchar(100) NULL
);

-- ---------------------------------------------------------------------------------------
-- Item sales lines (also written `sales`). SELECT * readers: cashier/property/Java2PDF,
-- Java2PDF1, Java2PDF3 (1 bar code, 3 description, 6 unit price, 7 quantity, 8 line amount)
-- and cashier/property/AllSalesReport (3 description, 5 amount, 6 amount sold, 7 quantity,
-- 17 transaction ID, 18 customer name). No FirstName or Trans_Date column here: joins with
-- Customers / TransTable name those unqualified.
CREATE TABLE Sales (
    Bar_Code         varchar(50)   NOT NULL,
    Cust_ID          varchar(50)   NULL,
    Item_Name        varchar(200)  NOT NULL,
    ProductName      varchar(100)  NULL,
    Unit_Price       decimal(18,2) NOT NULL DEFAULT 0,
    PriceSold        decimal(18,2) NOT NULL DEFAULT 0,
    QTY              int           NOT NULL DEFAULT 0,
    SubTotal         decimal(18,2) NOT NULL DEFAULT 0,
    UnitCost         decimal(18,2) NOT NULL DEFAULT 0,
    Profit           decimal(18,2) NOT NULL DEFAULT 0,
    Warranty         varchar(50)   NULL,
    Warrant_Duration varchar(50)   NULL,
    Discount         decimal(18,2) NULL,
    OverwriteOfficer varchar(50)   NULL,
    Date_Log         date          NOT NULL,
    UserName         varchar(50)   NOT NULL DEFAULT '',
    TransactionID    varchar(50)   NULL,
    Cust_Name        varchar(200)  NULL,
    Branch           varchar(50)   NULL
);

-- Payment/installment history. Inserted with column lists by DataBankUpdate,
-- CompMechDiagFeeUpdate, CompMechUpdate and IntenshipUpdate. SELECT * readers: Java2PDF,
-- Java2PDF1, Java2PDF3 (column 12, the balance) and AllSalesReport (column 14); neither value
-- is printed. No PhoneNo1 column here: Payables names it unqualified in a join with Customers.
CREATE TABLE TransTable (
    Cust_ID        varchar(50)   NULL,
    Trans_ID       varchar(50)   NOT NULL,
    Trans_Type     varchar(50)   NULL,
    Trans_Date     date          NULL,
    BarCode        varchar(50)   NULL,
    ItemName       varchar(200)  NULL,
    ProductName    varchar(100)  NULL,
    Description    varchar(max)  NULL,
    ItemCount      int           NULL,
    Amount_Due     decimal(18,2) NOT NULL DEFAULT 0,
    Amount_Paid    decimal(18,2) NOT NULL DEFAULT 0,
    Balance        decimal(18,2) NOT NULL DEFAULT 0,
    Installment    decimal(18,2) NOT NULL DEFAULT 0,
    Profit         decimal(18,2) NOT NULL DEFAULT 0,
    Department     varchar(50)   NULL,
    Course         varchar(100)  NULL,
    Payment_Type   varchar(50)   NULL,
    Payment_Method varchar(50)   NULL,
    Job_TicketNo   varchar(50)   NULL,
    TransTrack     varchar(50)   NULL,
    UserName       varchar(50)   NULL,
    InvoiceCode    varchar(50)   NULL,
    Branch         varchar(100)  NULL
);

-- Laptop-shop transactions. SELECT * readers: cashier/property/LaptopShopUpdate and
-- RecieptCode (1 Cust_ID, 2 barcode, 3 serial no, 4 Trans_ID, 5 type, 6 date, 7 item name,
-- 10 item count, 11 description, 13 price sold, 14 profit, 15 payment type, 16 payment method,
-- 17 amount due, 18 amount paid, 19 balance, 20 installment, 21 warranty, 22 warranty
-- duration, 25 branch). Named in CustSalesAnalysis/Payables: ProductName, Discount,
-- OverwriteOfficer, UserName, TransTrack ('Last installment').
CREATE TABLE LapTempTrans (
    Cust_ID          varchar(50)   NOT NULL,
    BarCode          varchar(50)   NULL,
    Serial_No        varchar(100)  NULL,
    Trans_ID         varchar(50)   NOT NULL,
    Trans_Type       varchar(50)   NULL,
    Trans_Date       date          NULL,
    ItemName         varchar(200)  NULL,
    ProductName      varchar(100)  NULL,
    UnitCost         decimal(18,2) NULL,
    ItemCount        int           NULL,
    Description      varchar(max)  NULL,
    UnitPrice        decimal(18,2) NULL,
    PriceSold        decimal(18,2) NOT NULL DEFAULT 0,
    Profit           decimal(18,2) NOT NULL DEFAULT 0,
    Payment_Type     varchar(50)   NULL,
    Payment_Method   varchar(50)   NULL,
    Amount_Due       decimal(18,2) NOT NULL DEFAULT 0,
    Amount_Paid      decimal(18,2) NOT NULL DEFAULT 0,
    Balance          decimal(18,2) NOT NULL DEFAULT 0,
    Installment      decimal(18,2) NOT NULL DEFAULT 0,
    Warranty         varchar(50)   NULL,
    Warrant_Duration varchar(50)   NULL,
    Discount         decimal(18,2) NULL,
    OverwriteOfficer varchar(50)   NULL,
    Branch           varchar(100)  NULL,
    UserName         varchar(50)   NULL,
    TransTrack       varchar(50)   NULL
);

-- Customer ledger (Payables summary: Balance < 0 with TrackID 'Last Payment').
-- No PhoneNo1 column here: Payables names it unqualified in a join with Customers.
CREATE TABLE CustomerLedger (
    Cust_ID      varchar(50)   NOT NULL,
    Trans_ID     varchar(50)   NULL,
    Trans_Date   date          NULL,
    DocType      varchar(50)   NULL,
    DocNo        varchar(50)   NULL,
    Payment_Type varchar(50)   NULL,
    Remark       varchar(255)  NULL,
    Debit        decimal(18,2) NOT NULL DEFAULT 0,
    Credit       decimal(18,2) NOT NULL DEFAULT 0,
    Balance      decimal(18,2) NOT NULL DEFAULT 0,
    TrackID      varchar(50)   NULL,
    Post_Time    datetime      NULL,
    UserName     varchar(50)   NULL,
    Branch       varchar(100)  NULL
);

-- Debtors summary read by ProfitandLoss (Customer, PhoneNo1, TotalDebt < 0 = payable) and
-- view/EmailView (SUM(TotalDebt) > 0 / < 0). A view in spirit; kept as a plain table.
CREATE TABLE Debtors (
    Cust_ID   varchar(50)   NULL,
    Customer  varchar(300)  NOT NULL,
    PhoneNo1  varchar(30)   NULL,
    TotalDebt decimal(18,2) NOT NULL DEFAULT 0
);

-- Daily cash analysis (view/EmailView SUM(Credit_Sales..Cash_Sales); columns as in the
-- CashAnalysisPrint report: customer, trans id, credit sales, cheque/POS, cash pmt, cash sales,
-- time posted).
CREATE TABLE CashAnalysis (
    Customer     varchar(300)  NULL,
    Trans_ID     varchar(50)   NULL,
    Credit_Sales decimal(18,2) NOT NULL DEFAULT 0,
    Cheque_PMT   decimal(18,2) NOT NULL DEFAULT 0,
    Cash_PMT     decimal(18,2) NOT NULL DEFAULT 0,
    Cash_Sales   decimal(18,2) NOT NULL DEFAULT 0,
    Post_Date    date          NOT NULL,
    Post_Time    datetime      NULL,
    UserName     varchar(50)   NULL,
    Branch       varchar(100)  NULL
);

-- ---------------------------------------------------------------------------------------
-- Purchasing (PrintGRN, ItemCostingAnalysis, ItemCostingReport, EmailView).
-- No InvoiceNo column in Vendor: PrintGRN names it unqualified in a join with PurchaseHistory.
CREATE TABLE Vendor (
    Vendor_ID   varchar(50)  NOT NULL PRIMARY KEY,
    CompanyName varchar(150) NOT NULL,
    ContactName varchar(100) NULL,
    PhoneNo     varchar(30)  NULL,
    Email       varchar(100) NULL,
    Address     varchar(255) NULL
);

CREATE TABLE PurchaseHistory (
    InvoiceNo    varchar(50)   NOT NULL,
    Bar_Code     varchar(50)   NOT NULL,
    Vendor_ID    varchar(50)   NULL,
    Quantity     int           NOT NULL DEFAULT 0,
    UnitCost     decimal(18,2) NULL,
    AmountDue    decimal(18,2) NOT NULL DEFAULT 0,
    PurchaseDate date          NOT NULL,
    username     varchar(50)   NULL,
    Branch       varchar(100)  NULL
);

CREATE TABLE PaymentHistory (
    InvoiceNo    varchar(50)   NOT NULL,
    Vendor_ID    varchar(50)   NULL,
    AmountPaid   decimal(18,2) NOT NULL DEFAULT 0,
    PaymentDate  date          NULL,
    Payment_Type varchar(50)   NULL,
    username     varchar(50)   NULL
);

-- ---------------------------------------------------------------------------------------
-- Expenses, imprest and P&L figures (cashier/property/Expenses, ImprestAccount,
-- ProfitandLoss, view/EmailView).
CREATE TABLE Departments (
    Dept_Name varchar(100) NOT NULL PRIMARY KEY
);

CREATE TABLE ExpensesHeader (
    HeaderName varchar(100) NOT NULL PRIMARY KEY
);

-- ExpID equals ImprestAccount.Trans_ID for the imprest payment of the expense.
CREATE TABLE Expenses (
    ExpID      varchar(50)   NOT NULL,
    Header     varchar(100)  NULL,
    ReqName    varchar(100)  NULL,
    Department varchar(100)  NULL,
    Amount     decimal(18,2) NOT NULL DEFAULT 0,
    Purpose    varchar(500)  NULL,
    ReqDate    date          NOT NULL,
    TransTime  datetime      NULL,
    UserName   varchar(50)   NULL,
    Branch     varchar(100)  NULL
);

CREATE TABLE FixedExpenses (
    Header    varchar(100)  NOT NULL,
    Amount    decimal(18,2) NOT NULL DEFAULT 0,
    Purpose   varchar(500)  NULL,
    ReqDate   date          NOT NULL,
    TransTime datetime      NULL,
    UserName  varchar(50)   NULL
);

-- DocType 'Receipt' (transfers into imprest) or 'Payment' (payments from imprest).
CREATE TABLE ImprestAccount (
    Trans_ID     varchar(50)   NOT NULL,
    Post_Date    date          NOT NULL,
    Trans_Date   date          NULL,
    Post_Time    datetime      NULL,
    ExpHeader    varchar(100)  NULL,
    DocType      varchar(20)   NOT NULL,
    TransferFrom varchar(100)  NULL,
    Debit        decimal(18,2) NOT NULL DEFAULT 0,
    Credit       decimal(18,2) NOT NULL DEFAULT 0,
    Balance      decimal(18,2) NOT NULL DEFAULT 0,
    Username     varchar(50)   NULL
);

CREATE TABLE OtherIncome (
    Trans_ID    varchar(50)   NULL,
    Description varchar(255)  NULL,
    Credit      decimal(18,2) NOT NULL DEFAULT 0,
    Post_Date   date          NOT NULL,
    UserName    varchar(50)   NULL
);

-- ProfitandLoss reads SUM of these six figures by position of its own select list.
CREATE TABLE InventoryAnalysis (
    OpeningStock    decimal(18,2) NOT NULL DEFAULT 0,
    Purchases       decimal(18,2) NOT NULL DEFAULT 0,
    CarriageInwards decimal(18,2) NOT NULL DEFAULT 0,
    GoodsAvailable  decimal(18,2) NOT NULL DEFAULT 0,
    ClosingStock    decimal(18,2) NOT NULL DEFAULT 0,
    CostOFGoodsSold decimal(18,2) NOT NULL DEFAULT 0,
    Post_Date       date          NULL
);

-- General journal. VelraLin/GeneralLedgerTrialB reads SELECT * by position: 2 description,
-- 3 debit, 4 credit, 5 reference, 6 date, 9 transaction; AccountID is named.
CREATE TABLE Journal (
    AccountID   varchar(50)   NOT NULL,
    Description varchar(255)  NOT NULL DEFAULT '',
    Debit       decimal(18,2) NOT NULL DEFAULT 0,
    Credit      decimal(18,2) NOT NULL DEFAULT 0,
    Reference   varchar(50)   NOT NULL DEFAULT '',
    Post_Date   date          NOT NULL,
    AccountName varchar(100)  NULL,
    UserName    varchar(50)   NULL,
    Trans_ID    varchar(50)   NOT NULL DEFAULT ''
);

-- ---------------------------------------------------------------------------------------
-- Training centre: courses, students, interns, inquiries (core/StaticInformation,
-- core/Search, core/StudyEnd, view/StudentProfile, cashier/property/IntenshipUpdate).

-- core/StaticInformation reads SELECT * by position: 1 serial, 2 Course_ID, 3 category id,
-- 4 category, 5 Course_Name, 6 description, 7 price, 8 duration (getInt).
CREATE TABLE Courses (
    Serial      int           NOT NULL,
    Course_ID   varchar(50)   NOT NULL PRIMARY KEY,
    Category_ID varchar(50)   NULL,
    Category    varchar(100)  NULL,
    Course_Name varchar(150)  NOT NULL,
    Description varchar(500)  NULL,
    Price       decimal(18,2) NOT NULL DEFAULT 0,
    Duration    int           NOT NULL DEFAULT 0
);

-- view/StudentProfile reads SELECT * by position: 1 registration no (Cust_ID), 2 transaction
-- ID, 3 course ID, 4 1st choice, 5 2nd choice, 6 computer knowledge, 7 specify, 8 payment type,
-- 9 payment method, 10 amount due, 11 amount paid, 12 balance, 13 start date, 14 end date,
-- 15 status, 16 profile-image path, 19 reg. date, 20 score, 21 grade. Named: Course_ID,
-- Branch, EndDate, Status (core/Search, core/StudyEnd).
CREATE TABLE Student_Activity (
    Cust_ID            varchar(50)   NOT NULL,
    Trans_ID           varchar(50)   NULL,
    Course_ID          varchar(50)   NULL,
    First_Choice       varchar(150)  NULL,
    Second_Choice      varchar(150)  NULL,
    Computer_Knowledge varchar(50)   NULL,
    Specify            varchar(255)  NULL,
    Payment_Type       varchar(50)   NULL,
    Payment_Method     varchar(50)   NULL,
    Amount_Due         decimal(18,2) NOT NULL DEFAULT 0,
    Amount_Paid        decimal(18,2) NOT NULL DEFAULT 0,
    Balance            decimal(18,2) NOT NULL DEFAULT 0,
    StartDate          date          NULL,
    EndDate            date          NULL,
    Status             varchar(20)   NULL,
    Image_Path         varchar(255)  NULL,
    Branch             varchar(100)  NULL,
    Batch              varchar(50)   NULL,
    Reg_Date           date          NULL,
    Score              varchar(20)   NULL,
    Grade              varchar(10)   NULL
);

-- cashier/property/IntenshipUpdate reads SELECT * by position 1..17: 1 Cust_ID, 2 Trans_ID,
-- 3 batch, 4 duration, 5 computer knowledge, 6 specify, 7 end date, 8 status, 9 terms,
-- 10 payment type, 11 payment method, 12 amount due, 13 amount paid, 14 balance, 15 reg date,
-- 16 purpose, 17 department. Named: Duration (getInt), Branch, EndDate, Status.
CREATE TABLE Intenship_Activity (
    Cust_ID            varchar(50)   NOT NULL,
    Trans_ID           varchar(50)   NULL,
    Batch              varchar(50)   NULL,
    Duration           int           NOT NULL DEFAULT 0,
    Computer_Knowledge varchar(50)   NULL,
    Specify            varchar(255)  NULL,
    EndDate            date          NULL,
    Status             varchar(20)   NULL,
    Terms              varchar(100)  NULL,
    Payment_Type       varchar(50)   NULL,
    Payment_Method     varchar(50)   NULL,
    Amount_Due         decimal(18,2) NOT NULL DEFAULT 0,
    Amount_Paid        decimal(18,2) NOT NULL DEFAULT 0,
    Balance            decimal(18,2) NOT NULL DEFAULT 0,
    Reg_Date           date          NULL,
    Purpose            varchar(255)  NULL,
    Department         varchar(50)   NULL,
    Branch             varchar(100)  NULL
);

-- Course inquiries (core/Search: Date_Inquired, course, Branch).
CREATE TABLE Inquiry (
    Inquiry_ID   varchar(50)  NULL,
    Name         varchar(150) NULL,
    PhoneNo      varchar(30)  NULL,
    Email        varchar(100) NULL,
    course       varchar(150) NULL,
    Date_Inquired date        NULL,
    Remarks      varchar(500) NULL,
    Branch       varchar(100) NULL,
    UserName     varchar(50)  NULL
);

-- ---------------------------------------------------------------------------------------
-- Data bank sales (cashier/property/DataBankUpdate reads SELECT * by position: 1 Cust_ID,
-- 3 barcode, 4 item name, 5 description, 6 TransID, 7 type, 8 department, 9 amount due,
-- 10 amount paid, 11 balance, 12 branch, 13 trans date).
CREATE TABLE DataBankTrans (
    Cust_ID     varchar(50)   NOT NULL,
    Serial_No   varchar(100)  NULL,
    BarCode     varchar(50)   NULL,
    ItemName    varchar(200)  NULL,
    Description varchar(500)  NULL,
    TransID     varchar(50)   NOT NULL,
    Trans_Type  varchar(50)   NULL,
    Department  varchar(50)   NULL,
    AmountDue   decimal(18,2) NOT NULL DEFAULT 0,
    AmountPaid  decimal(18,2) NOT NULL DEFAULT 0,
    Balance     decimal(18,2) NOT NULL DEFAULT 0,
    Branch      varchar(100)  NULL,
    Trans_Date  date          NULL
);

-- Repair-job diagnosis fee (cashier/property/CompMechDiagFeeUpdate reads SELECT * by position:
-- 1 Cust_ID, 2 Job_TicketNo, 3 amount due, 4 amount paid, 5 balance, 6 type, 7 department,
-- 8 Trans_ID, 11 branch).
CREATE TABLE DiagnosisFee (
    Cust_ID      varchar(50)   NOT NULL,
    Job_TicketNo varchar(50)   NOT NULL,
    Amount_Due   decimal(18,2) NOT NULL DEFAULT 0,
    Amount_Paid  decimal(18,2) NOT NULL DEFAULT 0,
    Balance      decimal(18,2) NOT NULL DEFAULT 0,
    Trans_Type   varchar(50)   NULL,
    Department   varchar(50)   NULL,
    Trans_ID     varchar(50)   NULL,
    Trans_Date   date          NULL,
    UserName     varchar(50)   NULL,
    Branch       varchar(100)  NULL
);

-- Items brought in with a repair job (CompMechUpdate, CompMechDiagFeeUpdate).
CREATE TABLE Mech_Item (
    Job_TicketNo varchar(50)  NOT NULL,
    ItemName     varchar(200) NOT NULL,
    Serial_No    varchar(100) NULL,
    Description  varchar(500) NULL
);

-- Repair job. cashier/property/CompMechUpdate reads SELECT * by position: 1 Cust_ID,
-- 2 Job_TicketNo, 65 amount due, 105 amount paid, 106 balance, 107 TransID, 108 type,
-- 109 department, 112 profit, 113 branch (113 columns). Named: Service1..11 and
-- Service_Part1..11 (never NULL; 'N/A' when unused), PS_Cost..SW_Cost, Diagnosis_Fee, TransID,
-- Amount_Paid, Balance, Branch. Columns 43-64 and 66-98 are per-component status, remark,
-- price, profit and warranty fields (prefixes as in the cost columns) and 99-104 collection
-- details; no reader names them.
CREATE TABLE Diagnosis (
    Cust_ID        varchar(50) NOT NULL,
    Job_TicketNo   varchar(50) NOT NULL,
    Diagnosis_Date date NULL,
    Item_Type      varchar(100) NULL,
    Brand          varchar(100) NULL,
    Model          varchar(100) NULL,
    Serial_No      varchar(100) NULL,
    Fault_Reported varchar(500) NULL,
    Diagnosis_Fee  decimal(18,2) NOT NULL DEFAULT 0,
    Service1       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part1  varchar(200) NOT NULL DEFAULT 'N/A',
    Service2       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part2  varchar(200) NOT NULL DEFAULT 'N/A',
    Service3       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part3  varchar(200) NOT NULL DEFAULT 'N/A',
    Service4       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part4  varchar(200) NOT NULL DEFAULT 'N/A',
    Service5       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part5  varchar(200) NOT NULL DEFAULT 'N/A',
    Service6       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part6  varchar(200) NOT NULL DEFAULT 'N/A',
    Service7       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part7  varchar(200) NOT NULL DEFAULT 'N/A',
    Service8       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part8  varchar(200) NOT NULL DEFAULT 'N/A',
    Service9       varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part9  varchar(200) NOT NULL DEFAULT 'N/A',
    Service10      varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part10 varchar(200) NOT NULL DEFAULT 'N/A',
    Service11      varchar(200) NOT NULL DEFAULT 'N/A',
    Service_Part11 varchar(200) NOT NULL DEFAULT 'N/A',
    PS_Cost        decimal(18,2) NOT NULL DEFAULT 0,
    MTB_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    STD_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    MMR_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    PRS_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    DPD_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    InD_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    ADC_Cost       decimal(18,2) NOT NULL DEFAULT 0,
    PC_Cost        decimal(18,2) NOT NULL DEFAULT 0,
    CS_Cost        decimal(18,2) NOT NULL DEFAULT 0,
    SW_Cost        decimal(18,2) NOT NULL DEFAULT 0,
    PS_Status      varchar(50) NULL,
    MTB_Status     varchar(50) NULL,
    STD_Status     varchar(50) NULL,
    MMR_Status     varchar(50) NULL,
    PRS_Status     varchar(50) NULL,
    DPD_Status     varchar(50) NULL,
    InD_Status     varchar(50) NULL,
    ADC_Status     varchar(50) NULL,
    PC_Status      varchar(50) NULL,
    CS_Status      varchar(50) NULL,
    SW_Status      varchar(50) NULL,
    PS_Remark      varchar(200) NULL,
    MTB_Remark     varchar(200) NULL,
    STD_Remark     varchar(200) NULL,
    MMR_Remark     varchar(200) NULL,
    PRS_Remark     varchar(200) NULL,
    DPD_Remark     varchar(200) NULL,
    InD_Remark     varchar(200) NULL,
    ADC_Remark     varchar(200) NULL,
    PC_Remark      varchar(200) NULL,
    CS_Remark      varchar(200) NULL,
    SW_Remark      varchar(200) NULL,
    Amount_Due     decimal(18,2) NOT NULL DEFAULT 0,
    PS_Price       decimal(18,2) NULL,
    MTB_Price      decimal(18,2) NULL,
    STD_Price      decimal(18,2) NULL,
    MMR_Price      decimal(18,2) NULL,
    PRS_Price      decimal(18,2) NULL,
    DPD_Price      decimal(18,2) NULL,
    InD_Price      decimal(18,2) NULL,
    ADC_Price      decimal(18,2) NULL,
    PC_Price       decimal(18,2) NULL,
    CS_Price       decimal(18,2) NULL,
    SW_Price       decimal(18,2) NULL,
    PS_Profit      decimal(18,2) NULL,
    MTB_Profit     decimal(18,2) NULL,
    STD_Profit     decimal(18,2) NULL,
    MMR_Profit     decimal(18,2) NULL,
    PRS_Profit     decimal(18,2) NULL,
    DPD_Profit     decimal(18,2) NULL,
    InD_Profit     decimal(18,2) NULL,
    ADC_Profit     decimal(18,2) NULL,
    PC_Profit      decimal(18,2) NULL,
    CS_Profit      decimal(18,2) NULL,
    SW_Profit      decimal(18,2) NULL,
    PS_Warranty    varchar(50) NULL,
    MTB_Warranty   varchar(50) NULL,
    STD_Warranty   varchar(50) NULL,
    MMR_Warranty   varchar(50) NULL,
    PRS_Warranty   varchar(50) NULL,
    DPD_Warranty   varchar(50) NULL,
    InD_Warranty   varchar(50) NULL,
    ADC_Warranty   varchar(50) NULL,
    PC_Warranty    varchar(50) NULL,
    CS_Warranty    varchar(50) NULL,
    SW_Warranty    varchar(50) NULL,
    Date_Collected date NULL,
    Technician     varchar(100) NULL,
    Received_By    varchar(100) NULL,
    Collected_By   varchar(100) NULL,
    UserName       varchar(50) NULL,
    Remarks        varchar(500) NULL,
    Amount_Paid    decimal(18,2) NOT NULL DEFAULT 0,
    Balance        decimal(18,2) NOT NULL DEFAULT 0,
    TransID        varchar(50) NULL,
    Trans_Type     varchar(50) NULL,
    Department     varchar(50) NULL,
    Payment_Type   varchar(50) NULL,
    Payment_Method varchar(50) NULL,
    Profit         decimal(18,2) NOT NULL DEFAULT 0,
    Branch         varchar(100) NULL
);

-- ---------------------------------------------------------------------------------------
-- Offline sync queue (core/SyncHandler: INSERT INTO Saved_Query VALUES (?)): one column, the
-- statement text with its values inlined.
CREATE TABLE Saved_Query (
    Query_Text varchar(max) NOT NULL
);

-- Named only inside the sample statement that SyncHandler.main queues as text
-- (INSERT INTO AccountList VALUES (?,?,?,?) with 26, 'PROMISE ACCOUNT', a note, 45000.0).
CREATE TABLE AccountList (
    Account_ID   int           NOT NULL,
    Account_Name varchar(100)  NOT NULL,
    Description  varchar(500)  NULL,
    Amount       decimal(18,2) NOT NULL DEFAULT 0
);

-- ---------------------------------------------------------------------------------------
-- The one company and the one login.
INSERT INTO Company (CompName, Address, Address1, Tel, Website, Email, BranchName, Address2, Address3, Tel1, Tel2, Email1, Website1)
VALUES ('Brightway Computers Ltd', '14 Ikot Ekpene Road', 'Uyo, Akwa Ibom State', '+234 803 555 0142', 'www.brightwaycomputers.example', 'info@brightwaycomputers.example', 'Port Harcourt Branch', '27 Aba Road, Oyigbo', 'Port Harcourt, Rivers State', '+234 803 555 0178', '+234 805 555 0190', 'ph@brightwaycomputers.example', 'www.brightwaycomputers.example/ph');

INSERT INTO staff (username, password, AccessLavel, Name, Department, Branch)
VALUES ('admin', 'admin', 'High', 'Administrator', 'Admin', 'Head Office');
