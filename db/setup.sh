#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it, creates the database and
# user named by egov.db.username, loads db/schema.sql, and makes the data folders of the settings.
set -e
cd "$(dirname "$0")/.."
settings=src/main/resources/egov.properties
setting() { sed -n "s/^$1=//p" "$settings"; }
user=$(setting egov.db.username)
password=$(setting egov.db.password)
if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`$user\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
GRANT ALL PRIVILEGES ON \`$user\`.* TO '$user'@'localhost';
SQL
mariadb "$user" < db/schema.sql
mkdir -p "$(setting filepath)" "$(setting impfilePath)" "$(setting fileCenter.root)"
