#!/bin/bash
# Sets up the MySQL server that HR/PaySlipPDF reads (jdbc:mysql://localhost/payslip, user root):
# MariaDB from Debian's packages stands in for MySQL. Installs it if missing, starts it if it is
# not running, gives root the password the code names (mysql_native_password, so the MySQL driver
# logs in over TCP) and creates the database and SALARY_TABLE from db/payslip.sql.
# Run as root; safe to run again.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start || (mysqld_safe >/dev/null 2>&1 &)
    for i in $(seq 1 30); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
# root keeps its socket login (for this script) and gets the code's password for TCP logins.
mariadb <<'SQL'
ALTER USER 'root'@'localhost' IDENTIFIED VIA mysql_native_password USING PASSWORD('<db-password>') OR unix_socket;
CREATE USER IF NOT EXISTS 'root'@'127.0.0.1' IDENTIFIED VIA mysql_native_password USING PASSWORD('<db-password>');
GRANT ALL PRIVILEGES ON *.* TO 'root'@'127.0.0.1' WITH GRANT OPTION;
FLUSH PRIVILEGES;
SQL
mariadb < payslip.sql
echo "payslip database ready on localhost:3306"
