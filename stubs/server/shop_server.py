#!/usr/bin/env python3
"""Stand-in for the shop's HTTPS server (not part of this code): answers the app's form POSTs under
/shopapp/api/ with {"code": 0 ok | 1 refused | 2 no session, "desc", "data"}, with real logic on
the data file named on the command line, held in memory:

    python3 stubs/server/shop_server.py --port 18765 --data stubs/server/sample_data.json \\
        --cert target/shop.pem
"""
import argparse
import json
import math
import ssl
import threading
import uuid
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

TIME_FORMAT = "%Y-%m-%d %H:%M:%S"


class Refused(Exception):
    def __init__(self, desc, code=1):
        super().__init__(desc)
        self.desc, self.code = desc, code


class Shop:
    def __init__(self, data):
        self.data = data
        self.sessions = {}
        self.lock = threading.Lock()

    # helpers
    def user(self, form):
        user_id = self.sessions.get(form.get("sessionId", ""))
        if user_id is None:
            raise Refused("请先登录", 2)
        return next(u for u in self.data["users"] if u["id"] == user_id)

    @staticmethod
    def page(items, form):
        number = max(1, int(form.get("pageNumber", 1)))
        size = max(1, int(form.get("pageSize", 10)))
        total_page = max(1, math.ceil(len(items) / size))
        return {"list": items[(number - 1) * size:number * size], "pageNumber": number, "lastPage": number >= total_page}

    def mine(self, key, user):
        return [item for item in self.data[key] if item["userId"] == user["id"]]

    # endpoints
    def user_login(self, form):
        for user in self.data["users"]:
            if "password" in user and (user["mobile"], user["password"]) == (form.get("mobile"), form.get("password")):
                session_id = uuid.uuid4().hex
                self.sessions[session_id] = user["id"]
                return {"sessionId": session_id}
        raise Refused("手机号或密码错误")

    def user_get(self, form):
        user = self.user(form)
        return {"mobile": user["mobile"], "userExtend": {key: user[key] for key in
                                                         ("type", "head", "nick", "invitationCode", "certify")}}

    def advertisement_list(self, form):
        kind = int(form.get("type", 0))
        return [{"link": a["link"], "image": a["image"]} for a in self.data["advertisements"] if a["type"] == kind]

    def goods_page(self, form):
        kind = int(form.get("type", 0))
        return self.page([g for g in self.data["goods"] if g["type"] == kind], form)

    def message_unRead(self, form):
        user = self.user(form)
        return {"count": sum(1 for m in self.mine("messages", user) if not m["read"])}

    def distribution_center(self, form):
        return {"balance": self.user(form)["balance"]}

    def distribution_pageCommission(self, form):
        user = self.user(form)
        try:
            start = datetime.strptime(form.get("startTime", ""), TIME_FORMAT)
            end = datetime.strptime(form.get("endTime", ""), TIME_FORMAT)
        except ValueError:
            raise Refused("时间格式错误")
        records = [c for c in self.mine("commissions", user)
                   if start <= datetime.strptime(c["createTime"], TIME_FORMAT) <= end]
        records.sort(key=lambda c: c["createTime"], reverse=True)
        items = [{"createTime": c["createTime"], "money": c["money"], "message": c["message"]} for c in records]
        return {"sum": round(sum(c["money"] for c in records), 2), "page": self.page(items, form)}

    def distribution_pageMember(self, form):
        user = self.user(form)
        members = [u for u in self.data["users"] if u.get("parentId") == user["id"]]
        items = [{"name": m["nick"], "mobile": m["mobile"], "type": m["type"], "parentName": user["nick"]}
                 for m in members]
        count = lambda kind: sum(1 for m in members if m["type"] == kind)
        return {"membersNum": count(1), "vipNum": count(2), "partnerNum": count(3), "page": self.page(items, form)}

    def distribution_pageExtract(self, form):
        user = self.user(form)
        cards = {c["id"]: c for c in self.data["bankCards"]}
        records = sorted(self.mine("withdrawals", user), key=lambda w: (w["createTime"], w["id"]), reverse=True)
        items = [{"money": w["money"], "createTime": w["createTime"], "bankName": cards[w["bankCardId"]]["bankName"],
                  "number": cards[w["bankCardId"]]["number"]} for w in records]
        return self.page(items, form)

    def distribution_withdraw(self, form):
        user = self.user(form)
        card = next((c for c in self.mine("bankCards", user) if str(c["id"]) == form.get("bankCardId")), None)
        if card is None:
            raise Refused("银行卡不存在")
        try:
            money = round(float(form.get("money", "")), 2)
        except ValueError:
            raise Refused("提现金额错误")
        if money <= 0 or money > user["balance"]:
            raise Refused("提现金额超出可提现余额")
        user["balance"] = round(user["balance"] - money, 2)
        records = self.data["withdrawals"]
        records.append({"id": max([w["id"] for w in records] + [0]) + 1, "userId": user["id"], "money": money,
                        "bankCardId": card["id"], "createTime": datetime.now().strftime(TIME_FORMAT)})
        return "提现申请已提交"

    def address_page(self, form):
        user = self.user(form)
        return self.page([{k: v for k, v in a.items() if k != "userId"} for a in self.mine("addresses", user)], form)

    def bankCard_page(self, form):
        user = self.user(form)
        return self.page([{"id": c["id"], "isChoice": c["isChoice"], "number": c["number"], "bank": {"name": c["bankName"]}}
                          for c in self.mine("bankCards", user)], form)

    def meal(self, key):
        goods_id = self.data["meals"][key]["goodsId"]
        return next(g for g in self.data["goods"] if g["id"] == goods_id)

    def vip_meal(self, form):
        self.user(form)
        return {key: self.meal(key) for key in self.data["meals"]}

    def vip_upgrade(self, form):
        user = self.user(form)
        if not form.get("name") or not form.get("phone"):
            raise Refused("请完善信息")
        meal = next((m for m in self.data["meals"].values() if str(m["goodsId"]) == form.get("goodsId")), None)
        if meal is None:
            raise Refused("升级套餐不存在")
        if not any(str(a["id"]) == form.get("addressId") for a in self.mine("addresses", user)):
            raise Refused("收货地址不存在")
        user["type"] = meal["role"]
        return "申请成功"

    def answer(self, name, form):
        handler = getattr(self, name.replace("/", "_"), None)
        if handler is None or name.count("/") != 1:
            return 404, None
        with self.lock:
            try:
                result = handler(form)
            except Refused as refused:
                return 200, {"code": refused.code, "desc": refused.desc}
        if isinstance(result, str):
            return 200, {"code": 0, "desc": result}
        return 200, {"code": 0, "desc": "成功", "data": result}


def make_handler(shop):
    class Handler(BaseHTTPRequestHandler):
        def do_POST(self):
            prefix = "/shopapp/api/"
            length = int(self.headers.get("Content-Length", 0))
            form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode("utf-8")).items()}
            status, answer = shop.answer(self.path[len(prefix):], form) if self.path.startswith(prefix) else (404, None)
            body = json.dumps(answer, ensure_ascii=False).encode("utf-8")
            self.send_response(status)
            self.send_header("Content-Type", "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def log_message(self, *args):
            pass

    return Handler


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=18765)
    parser.add_argument("--data", required=True)
    parser.add_argument("--cert", required=True)
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        shop = Shop(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), make_handler(shop))
    tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    tls.load_cert_chain(args.cert)
    server.socket = tls.wrap_socket(server.socket, server_side=True)
    print("shop stand-in listening on 127.0.0.1:%d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
