"""Stand-in for the app's API server at http://api.example:8808 (see the README).

Serves the paths named by the service interfaces in src/main/java/.../model/api, with JSON whose
names are the entities' and beans' fields. Journals and selections come from data.json; posted
feedback and visits are appended to files in the state directory, and each selection's visitnum
counts its recorded visits.

    python3 stubs/api/server.py [--port 8808] [--state target/api-state]
"""
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PAGE_SIZE = 5
DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'), encoding='utf-8'))


def read_lines(name):
    path = os.path.join(STATE, name)
    if not os.path.exists(path):
        return []
    with open(path, encoding='utf-8') as f:
        return [json.loads(line) for line in f]


def append_line(name, record):
    with open(os.path.join(STATE, name), 'a', encoding='utf-8') as f:
        f.write(json.dumps(record, ensure_ascii=False) + '\n')


def selections():
    visits = [v['choicenessId'] for v in read_lines('visits.jsonl')]
    return [dict(s, visitnum=str(visits.count(s['id']))) for s in DATA['selections']]


def ok(data=None):
    return {'status': '200', 'data': data} if data is not None else {'status': '200'}


def list_selections(q):
    index = int(q.get('index', ['0'])[0])
    return ok(selections()[index:index + PAGE_SIZE])


def related_selections(q):
    sid, tag = q.get('id', [''])[0], q.get('tag', [''])[0]
    return ok([s for s in selections() if s['tag'] == tag and str(s['id']) != sid])


def save_feedback(form):
    phone, content = form.get('phone', [''])[0].strip(), form.get('content', [''])[0].strip()
    if not phone or not content:
        return {'status': '400'}
    append_line('feedback.jsonl', {'phone': phone, 'content': content})
    return ok()


def save_time(form):
    sid, time = form.get('choicenessId', [''])[0], form.get('visitTime', [''])[0]
    if not time.isdigit() or not any(str(s['id']) == sid for s in DATA['selections']):
        return {'status': '400'}
    append_line('visits.jsonl', {'choicenessId': int(sid), 'visitTime': int(time)})
    return ok()


GET = {
    '/yunketang/periodical/getlistperiodical.do': lambda q: ok(DATA['journals']),
    '/yunketang/choiceness/getlistchoiceness.do': list_selections,
    '/yunketang/choiceness/getchoiceness.do': related_selections,
}
POST = {
    '/yunketang/feedback/save.do': save_feedback,
    '/yunketang/choiceness/savetime.do': save_time,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self, routes, params):
        url = urlparse(self.path)
        route = routes.get(url.path)
        if route is None:
            self.send_error(404)
            return
        try:
            body = json.dumps(route(params(url)), ensure_ascii=False).encode('utf-8')
        except ValueError:
            self.send_error(400)
            return
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer(GET, lambda url: parse_qs(url.query))

    def do_POST(self):
        length = int(self.headers.get('Content-Length', 0))
        form = parse_qs(self.rfile.read(length).decode('utf-8'))
        self.answer(POST, lambda url: form)


if __name__ == '__main__':
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=8808)
    parser.add_argument('--state', default='target/api-state')
    args = parser.parse_args()
    STATE = args.state
    os.makedirs(STATE, exist_ok=True)
    print('API stand-in on http://127.0.0.1:%d, state in %s' % (args.port, STATE))
    ThreadingHTTPServer(('127.0.0.1', args.port), Handler).serve_forever()
